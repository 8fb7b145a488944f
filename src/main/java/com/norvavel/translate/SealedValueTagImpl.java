package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class SealedValueTagImpl {
    public final int tag;

    public SealedValueTagImpl(int tag) {
        this.tag = tag;
    }
}
