package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class PlainFieldTagImpl {
    public final int tag;

    public PlainFieldTagImpl(int tag) {
        this.tag = tag;
    }
}
