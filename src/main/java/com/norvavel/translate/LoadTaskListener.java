/*
 * Callback interface that receives one result of type T through onResult.
 */
package com.norvavel.translate;

public interface LoadTaskListener<T> {
    void onResult(T result);
}
