/*
 * Holds one shared encoder whose encode casts both arguments to the writer types and then executes
 * throw null, which raises a NullPointerException. Loading the class also runs a static block that
 * builds nested component maps.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoCodecRegistry implements ObjectEncoder2 {
  public static final ProtoCodecRegistry INSTANCE = new ProtoCodecRegistry();

  @Override
  public final void encode(Object message, Object encoderContext)
      throws IOException {
    final ProtoWriter3 writer = (ProtoWriter3) message;
    final ProtoWriter context = (ProtoWriter) encoderContext;
    throw null;
  }

  static {
    // Builds from the inside out: a map over EnumFieldCodec(1) is wrapped with 2 and mapped again,
    // then the same is done with wrappers 3, 4 and 5, and the outermost map goes to
    // LogHelper.unmodifiableCopy.
    Class<MessageTypeInfo> firstClass = MessageTypeInfo.class;
    Class<MessageTypeInfo> secondClass = MessageTypeInfo.class;
    Class<MessageTypeInfo> thirdClass = MessageTypeInfo.class;
    Class<MessageTypeInfo> fourthClass = MessageTypeInfo.class;
    LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(fourthClass, TypeUtils.createWrapper(BasebandVersionFunction
            .createComponentMap(thirdClass, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(secondClass, TypeUtils
                    .createWrapper(BasebandVersionFunction.createComponentMap(firstClass, new EnumFieldCodec(1)), 2)), 3)), 4)), 5)));
  }
}
