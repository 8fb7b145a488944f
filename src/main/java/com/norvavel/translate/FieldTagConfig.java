package com.norvavel.translate;

/** Tag value of one proto field (its number and int encoding), as the renamed encoders build it. */
public final class FieldTagConfig {
    public final int tag;
    public final Object mode;

    public FieldTagConfig(int tag, Object mode) {
        this.tag = tag;
        this.mode = mode;
    }
}
