package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class SimpleFieldTagImpl {
    public final int tag;

    public SimpleFieldTagImpl(int tag) {
        this.tag = tag;
    }
}
