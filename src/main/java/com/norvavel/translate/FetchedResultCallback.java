package com.norvavel.translate;

/**
 * Single-method callback, so it can be passed as a lambda.
 */
public interface FetchedResultCallback {
    void onResult(FetchedResult fetchedResult);
}
