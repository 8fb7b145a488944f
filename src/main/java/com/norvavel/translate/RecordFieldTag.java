package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class RecordFieldTag {
    public final int tag;

    public RecordFieldTag(int tag) {
        this.tag = tag;
    }
}
