/*
 * Protobuf-style message that extends n9, with a shared default instance registered with n9 in the
 * static block. Its o method answers numbered requests with the byte 1, a MessageInfo built on the
 * default instance, a new message, a new RequestBuilder, or the default instance.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class ProtoTextMessage extends n9 implements TextSource {
    private static final ProtoTextMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Every new instance starts with category 93 rather than 0, including the default instance.
     */
    private int category = 93;
    private l2 detail;
    private int count;
    private String text;

    static {
        ProtoTextMessage protoTextMessage = new ProtoTextMessage();
        DEFAULT_INSTANCE = protoTextMessage;
        n9.k(ProtoTextMessage.class, protoTextMessage);
    }

    public ProtoTextMessage() {
        // The text starts as an empty string instead of null.
        String str = "";
        this.text = str;
    }

    public static ProtoTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9
    public final Object o(int i, n9 arg) {
        Object result;
        // Request codes are shifted down by one, giving this mapping: i = 1 yields the byte 1, 3
        // the MessageInfo, 4 a new ProtoTextMessage, 5 a RequestBuilder, and 6 the default
        // instance. Code 2 and any other value return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RequestBuilder((VoiceLangePairs) null);
                }
                return new ProtoTextMessage();
            }
            Object[] objArr = {"", "", "", "", ""};
            result = new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
