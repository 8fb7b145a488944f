package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class TagFieldImpl {
    public final int tag;

    public TagFieldImpl(int tag) {
        this.tag = tag;
    }
}
