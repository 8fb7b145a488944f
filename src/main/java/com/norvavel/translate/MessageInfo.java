/*
 * Holds a message's default instance, its encoded info string and the matching objects, and
 * decodes the string's leading chars into the flags read by getSyntax and isMessageSet. The string
 * must be non-empty, and a multi-char prefix must end with a char below 0xD800, or charAt throws.
 */
package com.norvavel.translate;

public final class MessageInfo implements ProtoMessageInfo {
    public final com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 descriptor;
    public final String encodedInfo;
    public final int flags;
    public final Object[] objects;

    public MessageInfo(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 defaultInstance, String str, Object[] objects) {
        this.descriptor = defaultInstance;
        this.encodedInfo = str;
        this.objects = objects;
        char charAt = str.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // Flags wider than one char are packed 13 bits per char
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 >= '\ud800') {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    public final String getEncodedInfo() {
        return this.encodedInfo;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final int getSyntax() {
        int i = this.flags;
        // Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3, flags 0 gives 2.
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }

    @Override
    public final boolean isMessageSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 getDescriptor() {
        return this.descriptor;
    }
}
