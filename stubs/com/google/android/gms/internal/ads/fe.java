// Stand-in for the ads SDK's page load listener.
package com.google.android.gms.internal.ads;

public interface fe {
   void D(String url, int code, String description, boolean failed);
}
