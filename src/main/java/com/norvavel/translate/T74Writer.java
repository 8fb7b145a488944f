/*
 * Singleton encoder for MessageRecord values. Its class initializer builds a MessageTypeInfo
 * component map with EnumFieldCodec(1), wraps it with tag 2 through TypeUtils.createWrapper, and
 * passes the result to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

final class MessageRecordEncoder implements ObjectEncoder2 {
  public static final MessageRecordEncoder INSTANCE = new MessageRecordEncoder();

  static {
    Class<MessageTypeInfo> c = MessageTypeInfo.class;
    LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(c, new EnumFieldCodec(1)), 2)));
  }

  @Override
  public final void encode(Object obj, Object ctx)
      throws IOException {
    // The casts fail with ClassCastException for arguments of other types.
    MessageRecord record = (MessageRecord) obj;
    ObjectEncoderContext2 context = (ObjectEncoderContext2) ctx;
    throw null;
  }
}
