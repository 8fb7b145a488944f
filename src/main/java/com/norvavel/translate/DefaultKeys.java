/*
 * Holds one shared JsonReader2.OptionValue built once from five string literals.
 */
package com.norvavel.translate;

public final class DefaultKeys {
    public static final JsonReader2.OptionValue DEFAULT_KEYS = JsonReader2.OptionValue.of(
        "",
        "",
        "",
        "",
        ""
    );
}
