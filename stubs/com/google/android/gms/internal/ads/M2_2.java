// Stand-in for the ads SDK's URL failure listener.
package com.google.android.gms.internal.ads;

public interface M2_2 {
   void f(G2_2 error);
}
