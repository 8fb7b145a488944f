package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class IndexedFieldImpl {
    public final int tag;

    public IndexedFieldImpl(int tag) {
        this.tag = tag;
    }
}
