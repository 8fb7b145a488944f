/*
 * Singleton encoder for FourFieldRecord values that writes to a ProtoWriter. Its static block
 * builds a descriptor chain for field numbers 1 to 4 once, when the class loads, and completes it
 * through DescriptorSupport.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FourFieldRecordEncoder implements Encoder {
   public static final FourFieldRecordEncoder INSTANCE = new FourFieldRecordEncoder();

   static {
      // EnumFieldCodec(1) is innermost. Each TypeUtils.createWrapper adds the next number and each
      // createComponentMap attaches MessageTypeInfo, so the outermost level carries 4.
      Class<MessageTypeInfo> firstType = MessageTypeInfo.class;
      Class<MessageTypeInfo> secondType = MessageTypeInfo.class;
      Class<MessageTypeInfo> thirdType = MessageTypeInfo.class;
      // Descriptor chain for field tags 1 to 4
      DescriptorSupport.complete(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(thirdType, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(secondType, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(firstType, new EnumFieldCodec(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      FourFieldRecord record = (FourFieldRecord)value;
      ProtoWriter protoWriter = (ProtoWriter)writer;
      throw null;
   }
}
