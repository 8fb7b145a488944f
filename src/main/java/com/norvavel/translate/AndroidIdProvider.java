/*
 * Supplies device identifiers and builds objects for callers that ask through interfaces. Each of
 * the three shared instances is the same stateless class, so any of them gives the same results.
 * Both id getters read from the application object held in ReportSdkState.app.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class AndroidIdProvider implements DeviceIdProvider, ResultConverter, BytesConverter {
    public static final AndroidIdProvider NAME_PROVIDER = new AndroidIdProvider();
    public static final AndroidIdProvider CONFIG_FACTORY = new AndroidIdProvider();
    public static final AndroidIdProvider CONVERTER = new AndroidIdProvider();

    @Override
    public String getInstallId() {
        return DeviceIdUtils.getNetworkOperator2(ReportSdkState.app);
    }

    @Override
    public Object convert2(ServiceContainer container) {
        // Pulls a SessionManager, a CachedTransportFactory and a ClockSource from the container,
        // in that order, and builds a new SessionReporter from them on every call.
        return new SessionReporter(container.get(SessionManager.class), container.get(CachedTransportFactory.class), container.get(ClockSource.class));
    }

    @Override
    @Nullable
    public String getAndroidId() {
        return DeviceIdUtils.getAndroidId(ReportSdkState.app);
    }

    @Override
    public Object apply(Object obj) {
        // The cast passes null through; any non-byte[] argument throws ClassCastException.
        return (byte[]) obj;
    }
}
