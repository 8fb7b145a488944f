/*
 * Two shared OptionValue constants, built by JsonReader2.OptionValue.of from one argument and from
 * four arguments.
 */
package com.norvavel.translate;

public final class SchemaConstantsTwo {
    public static final JsonReader2.OptionValue EMPTY_KEY = JsonReader2.OptionValue.of("");
    public static final JsonReader2.OptionValue DEFAULT_SCHEMA = JsonReader2.OptionValue.of("", "", "", "");
}
