/*
 * Mutable settings holder; boxed types let each flag or timeout be left null.
 */
package com.norvavel.translate;

public final class OptionalSettings {
    public SettingsConfig config;
    public Boolean enabled;
    public Long timeoutMillis;
    public Boolean cacheEnabled;
    public Boolean verbose;
}
