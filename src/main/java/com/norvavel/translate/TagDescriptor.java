package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class TagDescriptor {
    public final int tag;

    public TagDescriptor(int tag) {
        this.tag = tag;
    }
}
