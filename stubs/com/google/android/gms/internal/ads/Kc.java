// Stand-in for the ads SDK's success callback.
package com.google.android.gms.internal.ads;

public interface Kc {
   void l_4(Object result);
}
