// Stand-in for the ads SDK's HTTP data source.
package com.google.android.gms.internal.ads;

public class cD implements Bz {
   public final String userAgent;
   public final int connectTimeout;
   public final int readTimeout;
   public final boolean crossProtocolRedirects;
   public final Qr properties;

   public cD(String userAgent, int connectTimeout, int readTimeout, boolean crossProtocolRedirects, Qr properties) {
      this.userAgent = userAgent;
      this.connectTimeout = connectTimeout;
      this.readTimeout = readTimeout;
      this.crossProtocolRedirects = crossProtocolRedirects;
      this.properties = properties;
   }
}
