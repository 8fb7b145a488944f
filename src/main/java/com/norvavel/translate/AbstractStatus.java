/*
 * Abstract status exposing an integer value, a name and whether it succeeded.
 */
package com.norvavel.translate;

public abstract class AbstractStatus {

    public abstract int getValue();

    public abstract String getName();

    public abstract boolean isSuccessful();
}
