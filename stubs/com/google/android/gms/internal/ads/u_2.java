// Stand-in for the ads SDK's extension loader.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public class u_2 {
   public final String className;

   public u_2(String className) {
      this.className = className;
   }

   // The extractor class's no-argument constructor
   public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
      return Class.forName(this.className).asSubclass(y_2.class).getConstructor();
   }
}
