/*
 * Singleton encoder for ThreeFieldRecord values that writes to a ProtoWriter. Its static block
 * builds a MarkerAnnotation descriptor chain and completes it through DescriptorSupport once, when
 * the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ThreeFieldRecordEncoder implements Encoder {
   public static final ThreeFieldRecordEncoder INSTANCE = new ThreeFieldRecordEncoder();

   static {
      Class<MarkerAnnotation> firstType = MarkerAnnotation.class;
      Class<MarkerAnnotation> secondType = MarkerAnnotation.class;
      Class<MarkerAnnotation> thirdType = MarkerAnnotation.class;
      // All three field numbers use this one mode. Field 1 is innermost, and each outer
      // buildDescriptor adds the next number, up to 3.
      NumberMode mode = NumberMode.DEFAULT;
      // Descriptor chain for field tags 1 to 3
      DescriptorSupport.complete(EncoderRegistry2.attach(thirdType, FieldEncoding.buildDescriptor(EncoderRegistry2.attach(secondType, FieldEncoding.buildDescriptor(EncoderRegistry2.attach(firstType, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      ThreeFieldRecord record = (ThreeFieldRecord)value;
      ProtoWriter protoWriter = (ProtoWriter)writer;
      throw null;
   }
}
