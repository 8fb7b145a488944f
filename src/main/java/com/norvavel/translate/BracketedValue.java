/*
 * Immutable holder for one string whose toString hands a builder started with '<', the value and
 * '>' to StringBuilderHelper.appendAndClose.
 */
package com.norvavel.translate;

import kotlin.jvm.JvmField;

public final class BracketedValue {
    @JvmField
    public final String value;

    public BracketedValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("<"), this.value, '>');
    }
}
