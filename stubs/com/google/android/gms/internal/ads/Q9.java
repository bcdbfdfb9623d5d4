// Stand-in for the ads SDK's mediation listener.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface Q9 {
   void a(String message) throws RemoteException;

   void S1(I9 ad) throws RemoteException;

   void p(Bundle error) throws RemoteException;
}
