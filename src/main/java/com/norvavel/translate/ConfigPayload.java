/*
 * Mutable holder for configuration values such as locale, token, endpoint, retry count, timeout
 * and feature flags; every field is public and may be null.
 */
package com.norvavel.translate;

public final class ConfigPayload {
    public EmptyLocales payload;
    public String locale;
    public String token;
    public String appName;

    public String endpoint;

    public Integer retryCount;
    public Integer timeoutSeconds;
    public Boolean active;
    public Boolean verboseEnabled;
    public Boolean cacheEnabled;
    public String region;
}
