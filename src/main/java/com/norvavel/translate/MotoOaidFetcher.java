package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;

/** OAID of Lenovo, ZUK and Motorola phones: the ZUI device id service. */
public final class MotoOaidFetcher implements DeviceIdSupplier {
    @Override
    public final void getOaid(Context context, MultiPurposeListener listener) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        listener.handleOaid(VendorIdService.read(context, intent,
                binder -> new IDeviceIdService.DeviceIdStub.DeviceIdProxy(binder).getDeviceId()));
    }
}
