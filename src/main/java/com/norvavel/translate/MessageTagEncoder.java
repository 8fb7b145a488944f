package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class MessageTagEncoder {
    public final int tag;

    public MessageTagEncoder(int tag) {
        this.tag = tag;
    }
}
