package com.norvavel.translate;

/** The name of a JsonReader2 token number, for the value parsers' error messages. */
public final class TokenFormat {
    public static final String[] NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    public static String describe(int token) {
        return token >= 1 && token <= NAMES.length ? NAMES[token - 1] : "null";
    }
}
