package com.norvavel.translate;

/**
 * Both callbacks receive the call that produced the result or failure.
 */
public interface ResponseCallback2<T> {
    void onResponse(Call2<T> call2, Response2<T> response2);

    void onFailure(Call2<T> call2, Throwable th);
}
