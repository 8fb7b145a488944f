/*
 * Holds the app ID and channel given at construction and each switch the app sets before
 * AppLog.init; nothing here checks or acts on them.
 */
package com.bytedance.applog;

/** Stand-in for ByteDance AppLog's start-up settings (not the real SDK): holds what the app sets. */
public final class InitConfig {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public boolean imeiEnable, macEnable, iccIdEnabled, serialNumberEnable, gaidEnabled, operatorInfoEnabled,
            autoTrackEnabled, deferredALink, logEnable, enablePlay;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }
    public void setImeiEnable(boolean enable) { imeiEnable = enable; }
    public void setMacEnable(boolean enable) { macEnable = enable; }
    public void setIccIdEnabled(boolean enable) { iccIdEnabled = enable; }
    public void setSerialNumberEnable(boolean enable) { serialNumberEnable = enable; }
    public void setGaidEnabled(boolean enable) { gaidEnabled = enable; }
    public void setOperatorInfoEnabled(boolean enable) { operatorInfoEnabled = enable; }
    public void setAutoTrackEnabled(boolean enable) { autoTrackEnabled = enable; }
    public void enableDeferredALink() { deferredALink = true; }
    public void setLogEnable(boolean enable) { logEnable = enable; }
    public void setEnablePlay(boolean enable) { enablePlay = enable; }
}
