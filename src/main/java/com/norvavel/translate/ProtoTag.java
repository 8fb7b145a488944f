package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class ProtoTag {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }
}
