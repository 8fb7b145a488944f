package com.norvavel.translate;

/**
 * Single-method callback, so it can be passed as a lambda.
 */
public interface ResultCallback {
    void onResult(FetchedResult fetchedResult);
}
