// Stand-in for the ads SDK's display's web view source.
package com.google.android.gms.internal.ads;

public interface WebViewSource {
   Od P();
}
