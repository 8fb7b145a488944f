/*
 * Message type with a flag, three sub-message fields and a cached initialization byte. A default
 * instance is made and handed to n9.k at class load, and the o override answers requests chosen by
 * number, either returning a related object or recording whether a non-null argument was supplied.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w3;

public final class DetectionOptionsMessage extends n9 implements TextSource {
    private static final DetectionOptionsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private u3 primaryField;
    private w3 secondaryField;
    private RecognitionSettings thirdField;
    /**
     * Starts at 2, a value the recording branch of o never writes, so an untouched instance can be
     * told apart from one set to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DetectionOptionsMessage detectionOptionsMessage = new DetectionOptionsMessage();
        DEFAULT_INSTANCE = detectionOptionsMessage;
        n9.k(DetectionOptionsMessage.class, detectionOptionsMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9
    public final Object o(int i, n9 arg) {
        // Requests are numbered from 1, so i of 1 becomes index 0. Index 0 returns the cached
        // byte, 2 a MessageInfo for the default instance, 3 a new empty message, 4 an adapter, 5
        // the default instance, and any other index records arg and returns null.
        int index = i - 1;
        boolean isNull = false;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            // For example, i of 2 with a null arg stores 0 in the cached byte,
                            // while a non-null arg stores 1.
                            if (arg == null) {
                                isNull = true;
                            }
                            this.memoizedIsInitialized = isNull ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TextBundledAdapter((DetectionBuilderAccess) null);
                }
                return new DetectionOptionsMessage();
            }
            Object[] objects = {"", "", "", "", ""};
            DetectionOptionsMessage detectionOptionsMessage = DEFAULT_INSTANCE;
            return new MessageInfo(detectionOptionsMessage, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static DetectionOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
