package com.norvavel.translate;

import android.content.Context;

/**
 * One phone maker's way to read the device's OAID (RomUtils picks one per ROM): the id, or null
 * when it can't be read, goes to listener.handleOaid.
 */
public interface DeviceIdSupplier {
    void getOaid(Context context, MultiPurposeListener listener);
}
