/*
 * Plain mutable holder for a context, marker, connection callback and device id service, none of
 * them set initially.
 */
package com.norvavel.translate;

import android.content.Context;

public final class ProviderHolder {

    public interface Marker<T> {}

    public Context context = null;
    public Marker marker = null;
    public DeviceIdClient.OnConnectedListener callback;
    public IDeviceIdService resources;
}
