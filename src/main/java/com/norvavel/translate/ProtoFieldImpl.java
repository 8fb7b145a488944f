package com.norvavel.translate;

/** Tag value of one proto field (its number and int encoding), as the renamed encoders build it. */
public final class ProtoFieldImpl {
    public final int tag;
    public final Object mode;

    public ProtoFieldImpl(int tag) {
        this.tag = tag;
        this.mode = null;
    }

    public ProtoFieldImpl(int tag, Object mode) {
        this.tag = tag;
        this.mode = mode;
    }
}
