/*
 * Reads a device OAID from one of two vendor services. The kind chosen at construction picks the
 * service. VendorIdService.read binds to the service named by the intent, and the lambda makes the
 * binder call. With kind 1, the call goes through CommonUtils with transaction code 1. With any
 * other kind, a hand-built parcel carrying this app's package name is sent as transaction 2. The
 * resulting string is handed to the listener.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

/** OAID of Samsung (1: its device id service) and Coolpad (0: its id manager) phones. */
public final class MiscOaidFetcher implements DeviceIdSupplier {
    public final int kind;

    public MiscOaidFetcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getOaid(Context context, MultiPurposeListener listener) {
        Intent intent = new Intent();
        // Only 1 selects the first service; 0 and every other value take the second path.
        if (kind == 1) {
            intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
            listener.handleOaid(VendorIdService.read(context, intent,
                    binder -> CommonUtils.transactForString(binder, "com.samsung.android.deviceidservice.IDeviceIdService", 1)));
            return;
        }
        intent.setClassName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService");
        listener.handleOaid(VendorIdService.read(context, intent, binder -> {
            // getOAID(packageName), the manager's second call.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                data.writeString(context.getPackageName());
                binder.transact(2, data, reply, 0);
                // Rethrows an exception raised on the service side before the reply string is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }));
    }
}
