package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class FieldTagImpl {
    public final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }
}
