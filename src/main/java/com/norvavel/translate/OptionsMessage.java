/*
 * Message type with a flag and a string label whose o override answers numbered requests. Its
 * default instance is created and passed to n9.k at class load, and no initialization state is
 * stored.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class OptionsMessage extends n9 implements TextSource {
    private static final OptionsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private String label = "";

    static {
        OptionsMessage optionsMessage = new OptionsMessage();
        DEFAULT_INSTANCE = optionsMessage;
        n9.k(OptionsMessage.class, optionsMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9
    public final Object o(int i, n9 arg) {
        // i is 1-based: index 0 always reports 1, 2 gives a MessageInfo for the default instance,
        // 3 a new message, 4 an adapter, 5 the default instance, and anything else, such as i of 2
        // or 7, returns null.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new OptionsMessage();
            }
            if (index != 4) {
                if (index != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new BundledTextAdapter((OptionsBuilderAccess) null);
        }
        Object[] objects = {"", "", ""};
        OptionsMessage optionsMessage = DEFAULT_INSTANCE;
        return new MessageInfo(optionsMessage, "", objects);
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
