// Stand-in for the ads SDK's pending result notifier.
package com.google.android.gms.internal.ads;

public class in {
   public static void C(Object result) {
      Bc.b("Pending result notified: " + result);
   }
}
