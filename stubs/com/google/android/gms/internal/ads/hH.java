// Stand-in for the ads SDK's program map section reader.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class hH {
   public final e2 reader;
   public final int pid;
   // The section in progress, the queued ones, and the state (1: idle)
   public Object u;
   public final ArrayDeque t = new ArrayDeque();
   public int q = 1;

   public hH(e2 reader, int pid) {
      this.reader = reader;
      this.pid = pid;
   }

   // Takes the next queued section in hand
   public void f() {
      this.u = this.t.pollFirst();
   }
}
