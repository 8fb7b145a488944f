package com.norvavel.translate;

/**
 * Used to be notified of completed Tasks.
 */
public interface CompleteListener<TResult> {

    /**
     * Receives the finished Task itself, so the TResult value has to be read from it.
     */
    public void onComplete(Task<TResult> task);
}
