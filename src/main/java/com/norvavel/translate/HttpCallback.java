package com.norvavel.translate;

/**
 * Both callbacks receive the call that produced the result or failure.
 */
public interface HttpCallback<T> {
    void onResponse(HttpCall<T> call2, HttpResponse<T> response2);

    void onFailure(HttpCall<T> call2, Throwable th);
}
