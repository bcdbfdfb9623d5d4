// Stand-in for the ads SDK's interstitial presenter.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface vi {
   void h(boolean immersive, Context context, Vg listener) throws ui;
}
