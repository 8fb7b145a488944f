/*
 * Abstract task result with getters for its value, success flag and exception.
 */
package com.norvavel.translate;

public abstract class Task<TResult> {
    public abstract TResult getResult();

    public abstract boolean isSuccessful();

    public abstract Exception getException();

}
