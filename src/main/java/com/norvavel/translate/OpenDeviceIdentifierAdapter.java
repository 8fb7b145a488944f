/*
 * Turns a service IBinder into an OpenDeviceIdentifierService, then reads the service's identifier
 * and tracking-limit flag into a Pair. read expects the object that fromBinder returns, and a null
 * from either method passes through as null.
 */
package com.norvavel.translate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Pair;

public final class OpenDeviceIdentifierAdapter implements OaidServiceConnector.BinderAdapter {

    @Override
    public final Object fromBinder(IBinder iBinder) {
        int transactionCode = OpenDeviceIdentifierService.OpenDeviceIdentifierStub.VERSION;
        OpenDeviceIdentifierService service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // A binder from the same process yields the local object directly; otherwise calls go
            // through a proxy that sends them across processes.
            service = localInterface != null && localInterface instanceof OpenDeviceIdentifierService
                    ? (OpenDeviceIdentifierService) localInterface
                    : new OpenDeviceIdentifierService.OpenDeviceIdentifierStub.OpenDeviceIdentifierProxy(iBinder);
        }
        return service;
    }

    @Override
    public final Object read(Object obj) throws RemoteException {
        OpenDeviceIdentifierService openDeviceIdentifierService = (OpenDeviceIdentifierService) obj;
        if (openDeviceIdentifierService == null) {
            return null;
        }
        String oaid = openDeviceIdentifierService.getOaid();
        // These are two separate service calls, and a RemoteException from either one propagates
        // to the caller.
        Boolean isIdTrackingLimited = openDeviceIdentifierService.isIdTrackingLimited();
        Pair pair = new Pair<>(oaid, isIdTrackingLimited);
        return pair;
    }
}
