/*
 * Message type with one shared default instance, built in the static block and passed with its
 * class to n9.k. Its o override dispatches on i - 1 and returns a marker byte, a MessageInfo over
 * the default instance, a new instance, a builder, or the default instance itself.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class ProtoMessageDefault extends n9 implements TextSource {

    private static final ProtoMessageDefault DEFAULT_INSTANCE;

    @Override
    public final Object o(int i, n9 other) {
        switch (i - 1) {
            case 0: return (byte) 1;
            // When i is 2, no case matches and the method returns null.
            case 2:
                Object[] objects = {"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3: return new ProtoMessageDefault();
            case 4: return new TextRecognizerOptionsBuilder((PropertyValidator) null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static ProtoMessageDefault getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessageDefault protoMessageDefault = new ProtoMessageDefault();
        // DEFAULT_INSTANCE is assigned before n9.k receives it, so the MessageInfo and the
        // default-instance cases see a non-null value.
        DEFAULT_INSTANCE = protoMessageDefault;
        n9.k(ProtoMessageDefault.class, protoMessageDefault);
    }

    private int flags;
    private int revision;
}
