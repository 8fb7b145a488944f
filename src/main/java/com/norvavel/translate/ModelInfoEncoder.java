/*
 * Singleton encoder for ModelReport. It defines three descriptors, modelType, isSuccessful and
 * modelName, tagged 1, 2 and 3 under ReservedAnnotation, and writes them to the ProtoWriter in tag
 * order.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.HashMap;

public final class ModelInfoEncoder implements ObjectEncoder2 {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    public static final FieldDescriptor2 MODEL_TYPE;
    public static final FieldDescriptor2 IS_SUCCESSFUL;
    public static final FieldDescriptor2 MODEL_NAME;

    static {

        // Each descriptor gets an immutable copy of its own fresh map that holds only its field
        // tag.
        HashMap typeProperties = EncoderDescriptor.withAnnotation(ReservedAnnotation.class, new FieldTag(1));
        MODEL_TYPE = new FieldDescriptor2("modelType", AnnotationMaps.copyOf(typeProperties));
        HashMap successProperties = EncoderDescriptor.withAnnotation(ReservedAnnotation.class, new FieldTag(2));
        IS_SUCCESSFUL = new FieldDescriptor2("isSuccessful", AnnotationMaps.copyOf(successProperties));
        HashMap nameProperties = EncoderDescriptor.withAnnotation(ReservedAnnotation.class, new FieldTag(3));
        MODEL_NAME = new FieldDescriptor2("modelName", AnnotationMaps.copyOf(nameProperties));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ModelReport report = (ModelReport) value;
        ProtoWriter writer = (ProtoWriter) context;
        // The getClass call exists only to throw NullPointerException for a null report before
        // anything is written.
        report.getClass();
        writer.writeValue(MODEL_TYPE, null);
        writer.writeValue(IS_SUCCESSFUL, null);
        writer.writeValue(MODEL_NAME, null);
    }
}
