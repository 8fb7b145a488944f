/*
 * Singleton Encoder for StubValue2 whose class initializer builds a six-level nested descriptor
 * over ClassDescriptor.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DurationEncoder implements Encoder {
  public static final DurationEncoder INSTANCE = new DurationEncoder();

  static {
    Class<ClassDescriptor> descriptorClass = ClassDescriptor.class;
    // The descriptor is built inside out. The innermost component map takes new EnumFieldCodec(1),
    // and each enclosing level wraps the previous map with tags 2, 3, 4, 5 and then 6.
    // FieldDescriptorFactory.create receives the result, and its return value is not kept.
    FieldDescriptorFactory.create(BasebandVersionFunction.createComponentMap(descriptorClass,
        TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(descriptorClass,
            TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(descriptorClass,
                TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(descriptorClass,
                    TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(descriptorClass,
                        TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(descriptorClass,
                            new EnumFieldCodec(1)), 2)), 3)), 4)), 5)), 6)));
  }

  @Override
  public final void encode(Object productObj, Object visionMetadata) throws IOException {
    StubValue2 obj = (StubValue2) productObj;
    ProtoWriter metadataObj = (ProtoWriter) visionMetadata;
    throw null;
  }
}
