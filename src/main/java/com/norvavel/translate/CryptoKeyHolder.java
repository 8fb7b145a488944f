/*
 * At class load, registers a component that supplies a NamedValue; its string is rebuilt by
 * XOR-ing two Base64-decoded byte arrays and encoding the result again.
 */
package com.norvavel.translate;

import android.util.Base64;

public final class CryptoKeyHolder {

    public static final ComponentSpec<?> COMPONENT;

    static {
        // The value is stored as two Base64 strings whose bytes are XOR-ed together.
        byte[] first = Base64.decode("xBkDPNxUEiMRX5vPP2wqvCR4Grb8GZQqrKNyC0Y", 3);
        byte[] second = Base64.decode("xJXZd/zR0io4+XWtcwbtnyYutpO4NX7DhE3xBg4", 3);
        byte[] combined = new byte[first.length];
        // The loop is bounded by the length of first, so second must be at least as long or class
        // initialisation fails.
        for (int i = 0; i < first.length; i++) {
            combined[i] = (byte) (first[i] ^ second[i]);
        }
        String value = Base64.encodeToString(combined, 3);
        COMPONENT = ComponentSpec.of(new NamedValue(value), NamedValue.class);
    }
}
