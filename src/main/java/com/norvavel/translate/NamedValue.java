/*
 * Immutable holder for one String, set once in the constructor.
 */
package com.norvavel.translate;

public final class NamedValue {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }
}
