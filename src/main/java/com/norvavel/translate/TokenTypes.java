package com.norvavel.translate;

/**
 * The animation JSON reader's token numbers (JsonReader2.peek: 1 begin array ... 10 end of
 * document) as the 0-based kinds the value parsers switch on: 0 begin array, 2 begin object,
 * 6 number, and so on.
 */
public final class TokenTypes {
    public static int typeOf(int token) {
        return token - 1;
    }
}
