/*
 * Abstract result type exposing a code, a message and a success flag.
 */
package com.norvavel.translate;

public abstract class ValueSnapshot {
    public abstract int getCode();

    public abstract String getMessage();

    public abstract boolean isSuccessful();
}
