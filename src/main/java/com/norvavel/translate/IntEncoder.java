package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class IntEncoder {
    public final int tag;

    public IntEncoder(int tag) {
        this.tag = tag;
    }
}
