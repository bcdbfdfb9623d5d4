// Stand-in for the ads SDK's asynchronous codec adapter.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public class AF {
   public final MediaCodec a;
   public final HandlerThread callbackThread;
   public final HandlerThread queueingThread;

   public AF(MediaCodec a, HandlerThread callbackThread, HandlerThread queueingThread) {
      this.a = a;
      this.callbackThread = callbackThread;
      this.queueingThread = queueingThread;
   }

   // A thread name carrying the track type
   public static String o(int trackType, String prefix) {
      return prefix + trackType;
   }

   // Starts the threads, then configures and starts the codec
   public static void i(AF adapter, MediaFormat format, Surface surface) {
      adapter.callbackThread.start();
      adapter.queueingThread.start();
      adapter.a.configure(format, surface, null, 0);
      adapter.a.start();
   }

   public void l() {
      this.callbackThread.quit();
      this.queueingThread.quit();
      this.a.release();
   }
}
