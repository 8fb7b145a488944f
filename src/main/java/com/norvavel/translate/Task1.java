package com.norvavel.translate;

/**
 * Abstract asynchronous task yielding a TResult or an Exception. The listener methods return
 * TaskImpl rather than Task1, so chained calls lose the TResult type parameter.
 */
public abstract class Task1<TResult> {

    /**
     * Returns whether the task has completed successfully.
     */
    public abstract boolean isSuccessful();

    /**
     * Attaches a listener to be invoked if the task completed successfully.
     *
     * @param listener listener to be triggered on success.
     * @return the task instance, for chaining.
     */
    public abstract TaskImpl addOnSuccessListener(SuccessListener listener);

    /**
     * Attaches a listener to be invoked if the task completed unsuccessfully.
     *
     * @param listener listener to be triggered on failure.
     * @return the task instance, for chaining.
     */
    public abstract TaskImpl addOnFailureListener(FailureListener listener);

    /**
     * Returns the result of the task.
     */
    public abstract TResult getResult();

    /**
     * Returns the exception of the task.
     */
    public abstract Exception getException();
}
