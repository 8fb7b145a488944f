package com.norvavel.translate;

import android.content.Context;

/**
 * One maker's way to the device's advertising id (OAID): RomUtils picks one for the device and
 * runs it on its executor; the id (or null) goes to the listener's handleOaid.
 */
public interface DeviceIdSupplier {
    void handle(Context context, MultiPurposeListener listener);
}
