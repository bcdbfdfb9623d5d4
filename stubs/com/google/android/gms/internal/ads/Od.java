// Stand-in for the ads SDK's ad web view.
package com.google.android.gms.internal.ads;

public interface Od {
   void a1(String name, f8 listener);

   void X0(String name, f8 listener);
}
