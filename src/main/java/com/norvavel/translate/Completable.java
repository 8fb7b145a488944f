package com.norvavel.translate;

/**
 * kotlinx's DisposableHandle as the coroutine copies name it: a registration (a scheduled task,
 * a completion handler) that dispose() removes.
 */
public interface Completable {
    void dispose();
}
