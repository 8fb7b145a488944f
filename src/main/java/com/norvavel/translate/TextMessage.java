/*
 * Message holding a flag, a name and a list of items. The name defaults to empty text and the list
 * starts as the shared empty list. Its single default instance is created and registered with the
 * base class when the class loads.
 */
package com.norvavel.translate;

public final class TextMessage extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
    private static final TextMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag;
    private String name = "";
    private ProtoList items = ObjectArrayList2.EMPTY;

    static {
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(TextMessage.class, textMessage);
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(int i, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 n9Var) {
        // The dispatch matches RecognitionOptions: 1 returns the byte 1, 3 a MessageInfo, 4 a new
        // instance, 5 a new MessageWrapper and 6 the shared default; 2 and any other value return
        // null.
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
                    return new MessageWrapper((MessageWrapperTag) null);
                }
                return new TextMessage();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
