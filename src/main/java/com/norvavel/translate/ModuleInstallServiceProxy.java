/*
 * Wraps a binder and passes RemoteServiceProxy the module-install service interface descriptor.
 */
package com.norvavel.translate;

import android.os.IBinder;

public final class ModuleInstallServiceProxy extends RemoteServiceProxy {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }
}
