package com.norvavel.translate;

/**
 * A test on a number: each subclass says which values it lets through.
 */
public abstract class NumberFilter {
    public abstract boolean matches(double value);
}
