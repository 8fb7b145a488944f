package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class TagNumberImpl {
    public final int tag;

    public TagNumberImpl(int tag) {
        this.tag = tag;
    }
}
