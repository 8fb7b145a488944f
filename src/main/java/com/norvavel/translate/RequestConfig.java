/*
 * Copies eleven values from a ConfigPayload into immutable fields.
 */
package com.norvavel.translate;

public final class RequestConfig {

    public final String title;
    public final String description;
    public final String url;
    public final String language;

    public final EmptyLocales retryPolicy;

    public final String model;
    public final Boolean enableCache;
    public final Boolean enableStream;
    public final Boolean enableLogging;
    public final Integer maxRetries;
    public final Integer timeoutSeconds;

    /**
     * Fields are filled from payload fields with other names: title from appName, description from
     * locale, url from region, language from token, retryPolicy from payload, model from endpoint,
     * enableCache from verboseEnabled, enableStream from cacheEnabled and enableLogging from
     * active. The boxed Boolean and Integer values are copied as they are, so any of them may be
     * null.
     */
    public RequestConfig(ConfigPayload payload) {
        this.title = payload.appName;
        this.description = payload.locale;
        this.url               = payload.region;
        this.language = payload.token;
        this.retryPolicy         = payload.payload;
        this.model          = payload.endpoint;
        this.enableCache   = payload.verboseEnabled;
        this.enableStream  = payload.cacheEnabled;
        this.enableLogging = payload.active;
        this.maxRetries   = payload.retryCount;
        this.timeoutSeconds    = payload.timeoutSeconds;
    }
}
