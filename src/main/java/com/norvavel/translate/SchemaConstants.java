package com.norvavel.translate;

public final class SchemaConstants {
    public static final JsonReader2.OptionValue emptyParams = JsonReader2.OptionValue.of("", "", "");
}
