// Stand-in for the ads SDK's native display.
package com.google.android.gms.internal.ads;

public class Ui {
   public final WebViewSource k;
   public final DisplayFlag n;

   public Ui(WebViewSource k, DisplayFlag n) {
      this.k = k;
      this.n = n;
   }
}
