/*
 * Snapshot of six collaborators copied once from a RequestConfigBuilder: sessionStore, cookieJar,
 * authenticator, logger, cache and interceptor. Reassigning builder fields later does not change
 * it.
 */
package com.norvavel.translate;

public final class RequestConfig2 {
    public final CacheHolder cache;
    public final WindowType authenticator;
    public final CookieJarSource cookieJar;
    public final InterceptorChain interceptor;
    public final TripleHolder logger;
    public final SettingsSnapshot sessionStore;

    public RequestConfig2(RequestConfigBuilder builder) {
        this.sessionStore = builder.sessionStore;
        this.cookieJar = builder.cookieJar;
        this.authenticator = builder.authenticator;
        this.logger = builder.logger;
        this.cache = builder.cache;
        this.interceptor = builder.interceptor;
    }
}
