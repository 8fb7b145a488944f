/*
 * Encoder for QuadTagValue values written through a ProtoWriter, exposed as one shared instance.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class QuadTagValueEncoder implements ObjectEncoder2 {
   public static final QuadTagValueEncoder instance = new QuadTagValueEncoder();

   static {
      // Nested inside out: the innermost descriptor uses IntEncodingConfig with number 1 and each
      // Annotations.withTag layer adds the next, giving numbers 1 to 4, all with
      // SampleEncoding.DEFAULT.
      LogHelper.register(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
            StringUtils2.field(FieldAnnotation.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)),
         2, SampleEncoding.DEFAULT)),
         3, SampleEncoding.DEFAULT)),
         4, SampleEncoding.DEFAULT)));
   }

   @Override
   public final void encode(Object o, Object o2) throws IOException {
      QuadTagValue quadTagValue = (QuadTagValue)o;
      ProtoWriter protoWriter = (ProtoWriter)o2;
      throw null;
   }
}
