package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class TypedFieldTag {
    public final int tag;

    public TypedFieldTag(int tag) {
        this.tag = tag;
    }
}
