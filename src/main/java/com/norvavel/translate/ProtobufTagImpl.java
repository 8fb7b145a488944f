/*
 * Runtime implementation of the MarkerAnnotation2 annotation, carrying a field tag with the int
 * encoding fixed to IntEncodingType.DEFAULT. equals, hashCode and toString vary only with the tag,
 * so two instances with the same tag compare equal and hash alike.
 */
package com.norvavel.translate;

import java.lang.annotation.Annotation;

public final class ProtobufTagImpl implements MarkerAnnotation2 {
 
    public final int tag;

    @Override
    public Class<? extends Annotation> annotationType() {
        return MarkerAnnotation2.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerAnnotation2)) {
            return false;
        }
        ProtobufTagImpl other = (ProtobufTagImpl) obj;
        return this.tag == other.tag && IntEncodingType.DEFAULT.equals(IntEncodingType.DEFAULT);
    }

    @Override
    public int hashCode() {
        // Constant parts are combined with the tag by XOR and addition, so only the tag changes
        // the result between instances.
        return (0x79ad669e ^ IntEncodingType.DEFAULT.hashCode()) + (0xde0d66 ^ this.tag);
    }

    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncodingType.DEFAULT + ')';
    }

    public ProtobufTagImpl(int i) {
        this.tag = i;
    }
}
