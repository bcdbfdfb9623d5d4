// Stand-in for the ads SDK's failure callback.
package com.google.android.gms.internal.ads;

public interface Jc {
   void a_4();
}
