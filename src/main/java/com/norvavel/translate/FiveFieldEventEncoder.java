/*
 * Singleton encoder for FiveFieldEvent values that writes to a ProtoWriter. Its static initialiser
 * builds a descriptor chain in which each step attaches a MarkerAnnotation type to a descriptor
 * for the next field number. The finished chain goes to DescriptorSupport.complete once, when the
 * class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FiveFieldEventEncoder implements Encoder {
   public static final FiveFieldEventEncoder INSTANCE = new FiveFieldEventEncoder();

   static {
      Class<MarkerAnnotation> firstType = MarkerAnnotation.class;
      Class<MarkerAnnotation> secondType = MarkerAnnotation.class;
      Class<MarkerAnnotation> thirdType = MarkerAnnotation.class;
      Class<MarkerAnnotation> fourthType = MarkerAnnotation.class;
      Class<MarkerAnnotation> fifthType = MarkerAnnotation.class;
      // Every field number from 1 to 5 is built with this single mode. The innermost call creates
      // field 1, and each outer buildDescriptor wraps it with the next number.
      NumberMode mode = NumberMode.DEFAULT;
      // Descriptor chain for field tags 1 to 5
      DescriptorSupport.complete(EncoderRegistry2.attach(fifthType,
            FieldEncoding.buildDescriptor(EncoderRegistry2.attach(fourthType, FieldEncoding.buildDescriptor(EncoderRegistry2.attach(thirdType, FieldEncoding.buildDescriptor(EncoderRegistry2.attach(secondType, FieldEncoding.buildDescriptor(EncoderRegistry2.attach(firstType, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)),
                  5, mode)));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      FiveFieldEvent event = (FiveFieldEvent)value;
      ProtoWriter protoWriter = (ProtoWriter)writer;
      throw null;
   }
}
