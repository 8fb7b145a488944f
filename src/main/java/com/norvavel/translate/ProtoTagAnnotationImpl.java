package com.norvavel.translate;

/** Tag value of one proto field (its number and int encoding), as the renamed encoders build it. */
public final class ProtoTagAnnotationImpl {
    public final int tag;
    public final Object mode;

    public ProtoTagAnnotationImpl(int tag) {
        this.tag = tag;
        this.mode = null;
    }

    public ProtoTagAnnotationImpl(int tag, Object mode) {
        this.tag = tag;
        this.mode = mode;
    }
}
