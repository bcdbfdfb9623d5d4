// Stand-in for the ads SDK's display session.
package com.google.android.gms.internal.ads;

import android.view.View;

public class vs {
   // The view registered with the session
   public View a;
}
