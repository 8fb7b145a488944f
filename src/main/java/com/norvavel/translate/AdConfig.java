package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.util.List;

public final class AdConfig {
    public String region;
    public String appId;
    public String appKey;
    @Nullable
    public List<Class<?>> excludedActivities = null;
    public boolean testMode;
    public boolean debug;
    public boolean enabled = true;
    public String slot;
    public String networkName;
    public String placementId;
    public boolean autoLoad;
    public AdTracker tracker;
    public DeviceIdProvider deviceIdProvider;
    // The report SDK's settings: SubInitManager fills them, ReportSdkState and the report loaders read them.
    public String token;
    public String baseUrl;
    public boolean clientEnabled = true;
    public java.util.Map<String, String> extraParams;
    public StatsCallback callback;
    public List<String> eventList;
    public boolean enableReport;
    public boolean clearCache;
    public java.util.Map<String, String> extraHeaders;
    public java.util.Map<String, String> extraData;
    public String customUrl;
    public boolean enableLog;
    public String oaid;
    // AppLog/BDConvert reporting (AppLogLoader, StartupTask): off unless the app turns it on; channel empty = the app's.
    public boolean appLogEnabled;
    public String channel = "";

    /** How long the faker splash page stays, in ms. */
    public static long splashDelay = 3000L;

    public static long getSplashDelay() {
        return splashDelay;
    }

    public final String getChannel() {
        return channel;
    }

    public final String getNetworkName() {
        return networkName;
    }
}
