// Stand-in for the ads SDK's load target.
package com.google.android.gms.internal.ads;

public class nl {
   public boolean B;
}
