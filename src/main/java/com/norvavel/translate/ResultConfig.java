/*
 * Protobuf-style message that extends n9, with an int field and a RecognitionOptions field, and
 * registers its default instance with n9 when the class loads. Its o method maps request codes to
 * the byte 1, MessageInfo, a fresh ResultConfig, a VisionTextMessageBuilder, or the default
 * instance.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class ResultConfig extends n9 implements TextSource {
    /**
     * The field initializer runs before the static block, so the instance already exists when it
     * is registered.
     */
    private static final ResultConfig DEFAULT_INSTANCE = new ResultConfig();
    private int bitField0;
    private int pageCount;
    private RecognitionOptions pages;

    static {
        n9.k(ResultConfig.class, DEFAULT_INSTANCE);
    }

    public static ResultConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(int i, n9 arg) {
        // After subtracting one, the mapping is: i = 1 gives 1, 3 gives MessageInfo, 4 a new
        // ResultConfig, 5 a builder, and 6 the default instance. Code 2 and anything else give
        // null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new ResultConfig();
                }
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return ResultConfig.getDefaultInstance();
                }
                return new VisionTextMessageBuilder((BuilderAccess) null);
            }
            Object[] objArr = {"", "", FieldType.DEFAULT, ""};
            ResultConfig resultConfig = ResultConfig.getDefaultInstance();
            return new MessageInfo(resultConfig, "", objArr);
        }
        return (byte) 1;
    }
}
