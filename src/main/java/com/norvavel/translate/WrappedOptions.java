/*
 * Holds one OptionSet, passed at construction and kept in a final field.
 */
package com.norvavel.translate;

public final class WrappedOptions {
    public final OptionSet options;

    public WrappedOptions(OptionSet defaultOptions) {
        this.options = defaultOptions;
    }
}
