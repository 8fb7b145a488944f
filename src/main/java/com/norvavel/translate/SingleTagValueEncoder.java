/*
 * Encoder for SingleTagValue values written through a ProtoWriter; loading the class registers one
 * field descriptor carrying ProtobufTagImpl(1) via LogHelper.register.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleTagValueEncoder implements ObjectEncoder2 {
   public static final SingleTagValueEncoder instance = new SingleTagValueEncoder();

   static {
      LogHelper.register(ProtoFieldBuilder.of(MarkerAnnotation2.class, new ProtobufTagImpl(1)));
   }

   @Override
   public final void encode(Object o, Object o2) throws IOException {
      SingleTagValue singleTagValue = (SingleTagValue)o;
      ProtoWriter protoWriter = (ProtoWriter)o2;
      throw null;
   }
}
