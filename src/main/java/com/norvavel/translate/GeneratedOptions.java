/*
 * Message type extending n9 that keeps a memoized byte: the constructor sets it to 2, a request
 * with any unhandled number stores 0 or 1 depending on whether message is null, and request 1
 * returns the stored value. The static block registers the default instance with n9.k.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h0;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class GeneratedOptions extends n9
        implements TextSource {

    private static final GeneratedOptions DEFAULT_INSTANCE;
    private byte memoizedInit;
    private Object value;
    private int bitField;
    private ProtoList fields;

    @Override
    public final Object o(int i, n9 message) {
        switch (i - 1) {
            default:
                // Example: o(2, null) lands here because 2 - 1 = 1 has no case, stores 0, and a
                // later o(1, x) then returns 0.
                memoizedInit = (byte) (message == null ? 0 : 1);
                return null;
            case 3:
                return new GeneratedOptions();
            case 2:
                Object objs[] = {
                        "",
                        "",
                        "",
                        h0.class
                };
                return new MessageInfo(GeneratedOptions.DEFAULT_INSTANCE, "", objs);
            case 5:
                return GeneratedOptions.DEFAULT_INSTANCE;
            case 4:
                return new GeneratedOptionsBuilder((BuilderMarker) null);
            case 0:
                return Byte.valueOf(memoizedInit);
        }
    }

    static {
        // The default instance must exist before n9.k registers it.
        DEFAULT_INSTANCE = new GeneratedOptions();
        n9.k(GeneratedOptions.class, GeneratedOptions.DEFAULT_INSTANCE);
    }

    public GeneratedOptions() {
        bitField = 0;
        memoizedInit = 2;
        fields = ObjectArrayList2.EMPTY;
    }

    public static GeneratedOptions getDefaultInstance() {
        return GeneratedOptions.DEFAULT_INSTANCE;
    }

}
