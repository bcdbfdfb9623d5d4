// Stand-in for the ads SDK's future callback.
package com.google.android.gms.internal.ads;

public interface vw {
   void o_3(Object result);

   void A(Throwable error);
}
