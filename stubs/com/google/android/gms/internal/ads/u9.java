// Stand-in for the ads SDK's mediation adapter listener.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface u9 {
   void n() throws RemoteException;

   void m3(Bundle error) throws RemoteException;

   void f1(int code, String message) throws RemoteException;

   void v(int code) throws RemoteException;
}
