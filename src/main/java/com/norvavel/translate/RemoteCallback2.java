/*
 * Single-method callback that runs a call against an API client and may throw RemoteException; its
 * signature uses neither T nor U.
 */
package com.norvavel.translate;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;

@SuppressWarnings("all")
public interface RemoteCallback2<T, U> {
    void invokeRemote(@NonNull Api.AnyClient client, @NonNull Object obj) throws RemoteException;
}
