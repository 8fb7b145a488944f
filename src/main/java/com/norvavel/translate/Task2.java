package com.norvavel.translate;

/**
 * The gms Task of the ML Kit copies: the read side of a piece of work that completes once.
 * LazyValue is the one kind.
 */
public abstract class Task2<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();
}
