// Stand-in for the ads SDK's interstitial show target.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.dynamic.WrappedObject;

public interface ShowTarget {
   void i0() throws RemoteException;

   void G3(WrappedObject context) throws RemoteException;
}
