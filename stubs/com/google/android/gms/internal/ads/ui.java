// Stand-in for the ads SDK's interstitial failure.
package com.google.android.gms.internal.ads;

public class ui extends Exception {
   public ui(Throwable cause) {
      super(cause);
   }
}
