/*
 * Reads the device's OAID in one of two ways chosen by kind and passes the result to
 * listener.handleOaid on each call. Kind 1 calls a system provider class through reflection. Any
 * other kind, 0 included, binds the Huawei open-device-id service and reads the id through its
 * binder proxy.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

/** OAID of Huawei (0: the HMS open-device-id service) and Xiaomi (1: the system id provider). */
public final class DefaultOaidSource implements DeviceIdSupplier {
    public final int kind;

    public DefaultOaidSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getOaid(Context context, MultiPurposeListener listener) {
        if (kind == 1) {
            String oaid = null;
            try {
                Class<?> provider = Class.forName("com.android.id.impl.IdProviderImpl");
                Method getOaid = provider.getMethod("getOAID", Context.class);
                // Any failure here, such as a missing class or method, leaves oaid null, and null
                // is what the listener receives.
                oaid = (String) getOaid.invoke(provider.newInstance(), context);
            } catch (Throwable ignored) {
            }
            listener.handleOaid(oaid);
            return;
        }
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        listener.handleOaid(VendorIdService.read(context, intent,
                binder -> new OpenDeviceIdentifierService.OpenDeviceIdentifierStub.OpenDeviceIdentifierProxy(binder).getOaid()));
    }
}
