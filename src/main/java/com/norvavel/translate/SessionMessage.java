/*
 * Message type holding one nested entries field whose o override answers numbered requests. Its
 * default instance is created and passed to n9.k at class load, and no initialization state is
 * stored.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class SessionMessage extends n9 implements TextSource {
    private static final SessionMessage DEFAULT_INSTANCE;
    private int bitField0;
    private LiteMessage entries;

    static {
        SessionMessage sessionMessage = new SessionMessage();
        DEFAULT_INSTANCE = sessionMessage;
        n9.k(SessionMessage.class, sessionMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9
    public final Object o(int i, n9 arg) {
        // i is 1-based: index 0 always reports 1, 2 gives a MessageInfo for the default instance,
        // 3 a new message, 4 an adapter, 5 the default instance, and anything else, for example i
        // of 2, returns null.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new SessionMessage();
            }
            if (index != 4) {
                if (index != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new VisionTextAdapter((SessionBuilderAccess) null);
        }
        Object[] objects = {"", ""};
        SessionMessage sessionMessage = DEFAULT_INSTANCE;
        return new MessageInfo(sessionMessage, "", objects);
    }

    public static SessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
