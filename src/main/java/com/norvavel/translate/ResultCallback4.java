/*
 * Callback with one method that takes a PrioritizedData; ConfigDataSource casts its sinks to this
 * type.
 */
package com.norvavel.translate;

public interface ResultCallback4<T> {
    void onResult(PrioritizedData data);
}
