/*
 * Options type that extends n9 and keeps one shared default instance, created and passed to n9.k
 * in the static block when the class first loads.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class TextRecognizerOptions extends n9 implements TextSource {
    private static final TextRecognizerOptions DEFAULT_INSTANCE;

    static {
        TextRecognizerOptions defaultInstance = new TextRecognizerOptions();
        DEFAULT_INSTANCE = defaultInstance;
        n9.k(TextRecognizerOptions.class, defaultInstance);
    }

    private int bitField0;
    private String name = "";
    private int mode;

    @Override
    public final Object o(int method, n9 arg) {
        // Request numbers start at 1. o(1, x) returns the byte 1, o(3, x) returns a MessageInfo
        // tied to DEFAULT_INSTANCE, o(4, x) returns a fresh instance, o(5, x) returns a
        // ProtoBuilder and o(6, x) returns the default itself. o(2, x) and any number outside 1–6
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        ""
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextRecognizerOptions();
            case 4:
                return new ProtoBuilder((EncoderRegistry2) null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static TextRecognizerOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


}
