/*
 * Encoder for ModelValue values written through a ProtoWriter, exposed as one shared instance.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelValueEncoder implements ObjectEncoder2 {
   public static final ModelValueEncoder instance = new ModelValueEncoder();

   static {
      // Built inside out: the innermost descriptor carries ProtobufTagImpl(1), and each enclosing
      // NestedFieldBuilder.nested call wraps it with the next number, 2 through 4, before the
      // outermost is registered.
      LogHelper.register(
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
         )
      );
   }

   @Override
   public final void encode(Object o, Object o2) throws IOException {
      ModelValue modelValue = (ModelValue)o;
      ProtoWriter protoWriter = (ProtoWriter)o2;
      throw null;
   }
}
