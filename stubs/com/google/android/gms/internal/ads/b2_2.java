// Stand-in for the ads SDK's section payload reader.
package com.google.android.gms.internal.ads;

public interface b2_2 {
   void b(Ct timestampAdjuster, A_2 output, g2_2 idGenerator);

   void c(Wr data);
}
