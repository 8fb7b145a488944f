package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
