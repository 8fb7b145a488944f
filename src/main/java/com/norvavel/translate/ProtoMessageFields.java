/*
 * Message type holding a list field, with one shared default instance created in the static block
 * and passed with its class to n9.k. Its o override dispatches on i - 1 to a marker byte, a
 * MessageInfo naming FieldEntry.class, a new instance, a ProtoBuilder, or the default instance.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class ProtoMessageFields extends n9 implements TextSource {

    private static final ProtoMessageFields DEFAULT_INSTANCE;

    private ProtoList fieldList;

    static {
        ProtoMessageFields protoMessageFields = new ProtoMessageFields();
        DEFAULT_INSTANCE = protoMessageFields;
        n9.k(ProtoMessageFields.class, protoMessageFields);
    }

    public ProtoMessageFields() {
        // New instances start with the shared ObjectArrayList2.EMPTY list instead of allocating
        // one.
        this.fieldList = ObjectArrayList2.EMPTY;
    }

    public static ProtoMessageFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(int i, n9 other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", FieldEntry.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageFields();
            case 4:
                return new ProtoBuilder((BuilderMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
