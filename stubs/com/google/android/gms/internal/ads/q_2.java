// Stand-in for the ads SDK's timestamp seeker.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface q_2 {
   p_2 g(s_2 input, long targetTimestamp) throws IOException;

   void d();
}
