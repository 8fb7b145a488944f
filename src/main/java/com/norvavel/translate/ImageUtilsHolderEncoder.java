/*
 * Encodes ImageUtilsHolder values through a ProtoWriter, and is used as a single shared instance.
 * Its static block builds a protobuf field descriptor for tag 1 with the default number mode when
 * the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ImageUtilsHolderEncoder implements ObjectEncoder2 {
    public static final ImageUtilsHolderEncoder INSTANCE = new ImageUtilsHolderEncoder();

    static {
        // field descriptor for tag 1 with the default number mode
        Class<ProtobufAnnotation> annotationType = ProtobufAnnotation.class;
        NumberMode numberMode = NumberMode.DEFAULT;
        // The annotation-based descriptor is passed to LogHelper.freeze once, at class load.
        LogHelper.freeze(EncoderRegistry.create(annotationType, new ProtobufAnnotationImpl(1, numberMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value and the writer arrive untyped and are cast to their expected types.
        ImageUtilsHolder holder = (ImageUtilsHolder) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
