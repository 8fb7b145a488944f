package com.norvavel.translate;

import androidx.annotation.Nullable;

/** Provides access to device-specific identifiers. */
public interface DeviceIdProvider {
    @Nullable
    String getAndroidId();

    @Nullable
    String getInstallId();
}
