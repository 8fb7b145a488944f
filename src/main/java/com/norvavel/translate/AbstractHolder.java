/*
 * Abstract base whose subclasses share one public, mutable Delegate reference.
 */
package com.norvavel.translate;

public abstract class AbstractHolder {
    public Delegate delegate;
}
