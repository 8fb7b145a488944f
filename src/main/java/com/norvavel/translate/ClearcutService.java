/*
 * Binder interface with one remote call that logs an event through a wrapper, so callers must
 * handle RemoteException.
 */
package com.norvavel.translate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zze;

public interface ClearcutService extends IInterface {
    void logEvent(DelegatingRequestWrapper wrapper, zze event) throws RemoteException;
}
