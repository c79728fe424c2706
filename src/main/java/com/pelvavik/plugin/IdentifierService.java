/*
 * Binder interface that returns an identifier string and a limit-tracking flag; either call can
 * throw RemoteException.
 */
package com.pelvavik.plugin;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierService extends IInterface {
   String getIdentifier() throws RemoteException;

   boolean isLimitTrackingEnabled() throws RemoteException;
}
