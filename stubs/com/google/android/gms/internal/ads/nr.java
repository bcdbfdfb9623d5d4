// Stand-in for the ads SDK's show failure.
package com.google.android.gms.internal.ads;

public class nr extends Exception {
   public nr(Throwable cause) {
      super(cause);
   }
}
