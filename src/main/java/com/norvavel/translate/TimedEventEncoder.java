/*
 * Singleton ObjectEncoder2 for EmptyMarkerA3. Loading the class registers a single descriptor with
 * LogHelper, built from nested MessageTypeInfo component maps that cover positions 1, 2 and 3.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TimedEventEncoder implements ObjectEncoder2 {
  public static final TimedEventEncoder INSTANCE = new TimedEventEncoder();

  static {
    // Read the nesting inside out: the innermost map holds EnumFieldCodec(1), and each
    // createWrapper layer wraps the previous map to add 2 and then 3.
    LogHelper.register(
        BasebandVersionFunction.createComponentMap(
            MessageTypeInfo.class,
            TypeUtils.createWrapper(
                BasebandVersionFunction.createComponentMap(
                    MessageTypeInfo.class,
                    TypeUtils.createWrapper(
                        BasebandVersionFunction.createComponentMap(
                            MessageTypeInfo.class, new EnumFieldCodec(1)),
                        2)),
                3)));
  }

  @Override
  public final void encode(Object obj, Object writer) throws IOException {
    EmptyMarkerA3 marker = (EmptyMarkerA3) obj;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
