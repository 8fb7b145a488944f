/*
 * Immutable trio of config snapshot, details and options taken from a builder; each field is cast
 * on the way in, so a mismatched type throws ClassCastException.
 */
package com.norvavel.translate;

public final class RequestParams {

    public final ConfigSnapshot config;

    public final RequestDetails details;

    public final RequestOptions options;

    public RequestParams(RequestParamsBuilder builder) {
        this.config = (ConfigSnapshot) builder.config;
        this.details = (RequestDetails) builder.details;
        this.options = (RequestOptions) builder.options;
    }
}
