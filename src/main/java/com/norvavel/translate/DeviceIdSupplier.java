package com.norvavel.translate;

import android.content.Context;

/**
 * One maker's way of reading the device's OAID (RomUtils picks one per device); the answer, or
 * null when the device has none, goes to the listener's handleOaid.
 */
public interface DeviceIdSupplier {
    void getDeviceId(Context context, MultiPurposeListener listener);
}
