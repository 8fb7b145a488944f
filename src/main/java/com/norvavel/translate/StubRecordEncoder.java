/*
 * Encoder for EmptyStubEight values written through a ProtoWriter, exposed as one shared instance
 * whose class load registers a nested field descriptor.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class StubRecordEncoder implements ObjectEncoder2 {
   public static final StubRecordEncoder instance = new StubRecordEncoder();

   static {
      // Built inside out: the innermost ProtoFieldBuilder.of carries ProtobufTagImpl(1), and each
      // NestedFieldBuilder.nested layer wraps it with the next number, so the numbers run from 1
      // to 5, inside to outside.
      LogHelper.register(
         ProtoFieldBuilder.of(
            MarkerAnnotation2.class,
            NestedFieldBuilder.nested(
               ProtoFieldBuilder.of(
                  MarkerAnnotation2.class,
                  NestedFieldBuilder.nested(
                     ProtoFieldBuilder.of(
                        MarkerAnnotation2.class,
                        NestedFieldBuilder.nested(
                           ProtoFieldBuilder.of(MarkerAnnotation2.class, NestedFieldBuilder.nested(ProtoFieldBuilder.of(MarkerAnnotation2.class, new ProtobufTagImpl(1)), 2)),
                           3
                        )
                     ),
                     4
                  )
               ),
               5
            )
         )
      );
   }

   @Override
   public final void encode(Object o, Object o2) throws IOException {
      EmptyStubEight emptyStubEight = (EmptyStubEight)o;
      ProtoWriter protoWriter = (ProtoWriter)o2;
      throw null;
   }
}
