/*
 * Encoder singleton for EventMessage values; when the class loads, it nests MessageTypeInfo
 * component maps that wrap EnumFieldCodec tag 1 with tags 2, 3 and 4, and passes the result to
 * LogHelper.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventMessageEncoder implements ObjectEncoder2 {
   public static final EventMessageEncoder INSTANCE = new EventMessageEncoder();

   static {
      LogHelper.build(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object category) throws IOException {
      // Arguments of any other type fail these casts with ClassCastException.
      EventMessage attr = (EventMessage)value;
      EncoderContext attrWriter = (EncoderContext)category;
      throw null;
   }
}
