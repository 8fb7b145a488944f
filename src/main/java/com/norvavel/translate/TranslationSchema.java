/*
 * Singleton encoder whose encode method casts its arguments to ConfigValueStub and ProtoWriter.
 * The static block registers with LogHelper a RequestModel descriptor nested seven levels deep.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TranslationSchema implements ObjectEncoder2 {

  public static final TranslationSchema INSTANCE = new TranslationSchema();

  static {
    // Read inside out: the innermost EncoderBuilder2.of holds ProtobufTagImpl(1), and each
    // NestedFieldBuilder.of wraps the level below it with the next number, so the outermost call
    // carries 7. Each level pairs one EncoderBuilder2.of over RequestModel.class with one
    // NestedFieldBuilder.of. Adding a level means adding another such pair, whose number is one
    // above the current outermost.
    LogHelper.register(
        EncoderBuilder2.of(
            RequestModel.class,
            NestedFieldBuilder.of(
                EncoderBuilder2.of(
                    RequestModel.class,
                    NestedFieldBuilder.of(
                        EncoderBuilder2.of(
                            RequestModel.class,
                            NestedFieldBuilder.of(
                                EncoderBuilder2.of(
                                    RequestModel.class,
                                    NestedFieldBuilder.of(
                                        EncoderBuilder2.of(
                                            RequestModel.class,
                                            NestedFieldBuilder.of(
                                                EncoderBuilder2.of(
                                                    RequestModel.class,
                                                    NestedFieldBuilder.of(
                                                        EncoderBuilder2.of(
                                                            RequestModel.class,
                                                            new ProtobufTagImpl(1)),
                                                        2)),
                                                3)),
                                        4)),
                                5)),
                        6)),
                7)));
  }

  @Override
  public void encode(Object object, Object object2) throws IOException {
    final ConfigValueStub value = (ConfigValueStub) object;
    final ProtoWriter protoWriter = (ProtoWriter) object2;
    throw null;
  }
}
