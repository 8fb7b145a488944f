/*
 * Message type with one shared default instance, registered with n9 when the class loads. The o
 * method answers requests by number: 1 returns the byte 1, 3 a MessageInfo built on the default
 * instance, 4 a new instance, 5 a new ProtoBuilder, 6 the default instance, and 2 or any other
 * number null.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class TranslateModel extends n9 implements TextSource {
    private static final TranslateModel zbb = new TranslateModel();
    private int zbd;
    private int zbf;
    private ProtoList zbe = ObjectArrayList2.EMPTY;
    /**
     * Both list fields start as the same shared EMPTY list.
     */
    private ProtoList zbg = zbe;

    static {
        n9.k(TranslateModel.class, zbb);
    }

    @Override
    public final Object o(int method, n9 instance) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectArr = {"", "", i6.class, "", ""};
                TranslateModel defaultInstance = zbb;
                return new MessageInfo(defaultInstance, "", objectArr);
            case 3:
                return new TranslateModel();
            case 4:
                return new ProtoBuilder((BuilderTag) null);
            case 5:
                return zbb;
        }
    }
    public static TranslateModel getDefaultInstance() {
        return zbb;
    }

}
