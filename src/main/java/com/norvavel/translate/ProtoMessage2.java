/*
 * Message class with a default singleton whose o method answers indexed requests with a byte 1,
 * schema info, a new instance, a builder or the default instance.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class ProtoMessage2 extends n9 implements TextSource {

    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private ProtoList fields;
    private long lastUpdated;

    static {
        n9.k(ProtoMessage2.class, DEFAULT_INSTANCE = new ProtoMessage2());
    }

    public ProtoMessage2() {
        // Starts with the shared empty list so a newly built message never has null fields.
        fields = ObjectArrayList2.EMPTY;
    }

    @Override
    public final Object o(int methodIdx, n9 rawArg) {
        // Cases match methodIdx minus one, so methodIdx 4 builds a new message and methodIdx 2
        // falls to default, returning null.
        switch (methodIdx - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return new MessageInfo(ProtoMessage2.DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new RequestBuilder((BuilderToken) null);
            case 5:
                return ProtoMessage2.DEFAULT_INSTANCE;
        }
    }

    public static ProtoMessage2 getDefaultInstance() {
        return ProtoMessage2.DEFAULT_INSTANCE;
    }
}
