package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.util.List;

public final class AdConfig {
    public String region;
    public String appId;
    public String appKey;
    @Nullable
    public List<Class<?>> excludedClasses = null;
    public boolean testMode;
    public boolean debug;
    public boolean enabled = true;
    public String slot;
    public String networkName;
    public String placementId;
    public boolean autoLoad;
    public AdTracker tracker;
    public DeviceIdProvider deviceIdProvider;

    public final String getNetworkName() {
        return networkName;
    }
}
