package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class ModelProtoTagValue {
    public final int tag;

    public ModelProtoTagValue(int tag) {
        this.tag = tag;
    }
}
