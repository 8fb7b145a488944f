/*
 * Singleton Encoder whose class initializer builds a field descriptor over ReservedAnnotation from
 * a FieldTag of 1 wrapped at 2. encode casts its arguments to EmptyStubE2 and ProtoWriter, so
 * other types fail with ClassCastException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class BundleEncoder implements Encoder {

  public static final BundleEncoder INSTANCE = new BundleEncoder();

  static {
    Class<ReservedAnnotation> descriptorClass = ReservedAnnotation.class;
    FieldDescriptorFactory.create(ClassDescriptorBuilder.build(descriptorClass,
        ArrayUtils2.wrap(ClassDescriptorBuilder.build(descriptorClass, new FieldTag(1)), 2)));
  }

  @Override
  public final void encode(Object productObj, Object visionMetadata) throws IOException {
    EmptyStubE2 event = (EmptyStubE2) productObj;
    ProtoWriter metadataObj = (ProtoWriter) visionMetadata;
    throw null;
  }
}
