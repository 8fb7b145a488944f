/*
 * Message type extending n9 whose o method answers numbered requests; the static block creates the
 * default instance and registers it with n9.k before getDefaultInstance can return it.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class GeneratedInfo extends n9
        implements TextSource {

    private static final GeneratedInfo DEFAULT_INSTANCE;
    private ProtoList fields;

    @Override
    public final Object o(int i, n9 message) {
        // Dispatch is on i - 1: i = 1 gives byte 1, 3 the MessageInfo, 4 a new instance, 5 a
        // builder, 6 the default, anything else null.
        switch (i - 1) {
            default:
                return null;
            case 3:
                return new GeneratedInfo();
            case 2:
                Object objs[] = {
                        "",
                        ModelPayload.class
                };
                return new MessageInfo(GeneratedInfo.DEFAULT_INSTANCE, "", objs);
            case 5:
                return GeneratedInfo.DEFAULT_INSTANCE;
            case 4:
                return new GeneratedInfoBuilder();
            case 0:
                return Byte.valueOf((byte) 1);
        }
    }

    static {
        DEFAULT_INSTANCE = new GeneratedInfo();
        n9.k(GeneratedInfo.class, GeneratedInfo.DEFAULT_INSTANCE);
    }

    public GeneratedInfo() {
        fields = ObjectArrayList2.EMPTY;
    }

    public static GeneratedInfo getDefaultInstance() {
        return GeneratedInfo.DEFAULT_INSTANCE;
    }

}
