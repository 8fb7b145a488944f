/*
 * Encoder for EmptyHolderD2 values written through a ProtoWriter, exposed as one shared instance.
 * Loading the class builds a chain of fifteen numbered field descriptors, all using
 * SampleEncoding.DEFAULT, and passes the outermost one to LogHelper.register.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class HolderRecordEncoder implements ObjectEncoder2 {
   public static final HolderRecordEncoder instance = new HolderRecordEncoder();

   static {
      // The chain is read inside out: the innermost StringUtils2.field call wraps
      // IntEncodingConfig with number 1, and each enclosing Annotations.withTag call wraps the
      // previous result with the next number, so the numbers climb from 1 at the core to 15 at the
      // outermost layer.
      LogHelper.register(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
         StringUtils2.field(FieldAnnotation.class, Annotations.withTag(
            StringUtils2.field(FieldAnnotation.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)),
         2, SampleEncoding.DEFAULT)),
         3, SampleEncoding.DEFAULT)),
         4, SampleEncoding.DEFAULT)),
         5, SampleEncoding.DEFAULT)),
         6, SampleEncoding.DEFAULT)),
         7, SampleEncoding.DEFAULT)),
         8, SampleEncoding.DEFAULT)),
         9, SampleEncoding.DEFAULT)),
         10, SampleEncoding.DEFAULT)),
         11, SampleEncoding.DEFAULT)),
         12, SampleEncoding.DEFAULT)),
         13, SampleEncoding.DEFAULT)),
         14, SampleEncoding.DEFAULT)),
         15, SampleEncoding.DEFAULT)));
   }

   @Override
   public final void encode(Object o, Object o2) throws IOException {
      // The first argument must be an EmptyHolderD2 and the second a ProtoWriter; any other type
      // fails these casts with ClassCastException.
      EmptyHolderD2 holderD2 = (EmptyHolderD2)o;
      ProtoWriter protoWriter = (ProtoWriter)o2;
      throw null;
   }
}
