/*
 * Declares abstract accessors for a task result's name, enabled and cancelled flags, error, and
 * code.
 */
package com.norvavel.translate;

public abstract class TaskResult {
    public abstract String getName();

    public abstract boolean isEnabled();

    public abstract boolean isCancelled();

    public abstract ResultError getError();

    public abstract int getCode();
}
