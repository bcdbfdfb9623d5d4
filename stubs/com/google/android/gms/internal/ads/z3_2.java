// Stand-in for the ads SDK's callback task.
package com.google.android.gms.internal.ads;

public class z3_2 implements Runnable {
   public final Object target;
   public final int kind;

   public z3_2(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   // Kind 21 tells the callback that no signal came; kind 20 marks the signals collected
   @Override
   public void run() {
      if (this.kind == 21) {
         ((vw) this.target).o_3(null);
      } else {
         Bc.b("Signals collected");
      }
   }
}
