// Stand-in for the ads SDK's codec configuration.
package com.google.android.gms.internal.ads;

import android.media.MediaFormat;
import android.view.Surface;

public class HF {
   public final CodecInfo a;
   public final MediaFormat b;
   public final Surface d;

   public HF(CodecInfo a, MediaFormat b, Surface d) {
      this.a = a;
      this.b = b;
      this.d = d;
   }
}
