/*
 * Message class with one default instance, created in the static block and passed to n9.k. Its o
 * method dispatches on an operation number and returns a flag byte, a MessageInfo, a new instance,
 * a builder or the default instance.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class LiteMessage extends n9 implements TextSource {
    private static final LiteMessage DEFAULT_INSTANCE;
    private Object payload;
    private int bitField = 0;

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        n9.k(LiteMessage.class, liteMessage);
    }

    @Override
    public final Object o(int method, n9 arg1) {
        // The number is shifted down by one before dispatch: 1 returns byte 1, 3 the MessageInfo,
        // 4 a new LiteMessage, 5 a RequestBuilder and 6 DEFAULT_INSTANCE. Anything else, such as
        // 2, returns null.
        int i12 = method - 1;
        if (i12 != 0) {
            if (i12 != 2) {
                if (i12 != 3) {
                    if (i12 != 4) {
                        if (i12 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RequestBuilder((ClassRef) null);
                }
                return new LiteMessage();
            }
            Object[] objs = {"", "", ProtoMessage2.class, ProtoMessage3.class};
            LiteMessage liteMessage = DEFAULT_INSTANCE;
            return new MessageInfo(liteMessage, "", objs);
        }
        return (byte) 1;
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
