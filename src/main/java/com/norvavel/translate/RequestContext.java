/*
 * Immutable holder that pairs a RequestData with an int code and an ApiHandle callback.
 */
package com.norvavel.translate;

public final class RequestContext {
    public final RequestData request;
    public final int code;
    public final ApiHandle callback;

    public RequestContext(RequestData request, int code, ApiHandle callback) {
        this.request = request;
        this.code = code;
        this.callback = callback;
    }
}
