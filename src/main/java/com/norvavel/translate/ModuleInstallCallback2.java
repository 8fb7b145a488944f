/*
 * Binder-facing callback interface that delivers a module install result as a Status together with
 * a response that may be null.
 */
package com.norvavel.translate;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallback2 extends IInterface {
    void onResult(Status status, @Nullable ModuleInstallResponse response) throws RemoteException;
}
