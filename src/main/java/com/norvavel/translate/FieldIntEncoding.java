package com.norvavel.translate;

/** Int encoding of a proto field; the renamed encoders use DEFAULT. */
public enum FieldIntEncoding {
    DEFAULT
}
