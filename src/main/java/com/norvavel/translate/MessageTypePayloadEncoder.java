/*
 * Encodes a MessageTypePayload into a ProtoWriter. Loading the class builds a component map from
 * MessageTypeInfo to an EnumFieldCodec with tag 1 and passes it to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageTypePayloadEncoder implements ObjectEncoder2 {
  public static final MessageTypePayloadEncoder INSTANCE = new MessageTypePayloadEncoder();
  
  static {
    LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)));
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2) throws IOException {
    MessageTypePayload payload = (MessageTypePayload)paramObject1;
    ProtoWriter protoWriter = (ProtoWriter)paramObject2;
    throw null;
  }
}
