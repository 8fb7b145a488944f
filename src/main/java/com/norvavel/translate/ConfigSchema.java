/*
 * Singleton encoder whose encode method casts its arguments to EmptyHolderC4 and ProtoWriter. The
 * static block registers with LogHelper a RequestModel descriptor built three levels deep, with
 * tags 1, 2 and 3 from innermost to outermost.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigSchema implements ObjectEncoder2 {

  public static final ConfigSchema INSTANCE = new ConfigSchema();

  static {
    LogHelper.register(
        EncoderBuilder2.of(
            RequestModel.class,
            NestedFieldBuilder.of(
                EncoderBuilder2.of(
                    RequestModel.class,
                    NestedFieldBuilder.of(
                        EncoderBuilder2.of(RequestModel.class, new ProtobufTagImpl(1)), 2)),
                3)));
  }

  @Override
  public void encode(Object object, Object object2) throws IOException {
    final EmptyHolderC4 holder = (EmptyHolderC4) object;
    final ProtoWriter protoWriter = (ProtoWriter) object2;
    throw null;
  }
}
