/*
 * Offers a shared encoder instance and, when the class loads, registers with LogHelper a
 * descriptor for TaggedMessage nested seven levels deep, with every level using
 * SampleEncoding.DEFAULT. The registration sits in the static initializer, so it runs once per
 * class loader, after INSTANCE is built, because INSTANCE is declared first.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FieldEncoderC implements Encoder {
  public static final FieldEncoderC INSTANCE = new FieldEncoderC();

  static {
    // c through c6 all hold the same class literal; each one names a nesting level, with c
    // innermost and c6 outermost.
    Class<TaggedMessage> c = TaggedMessage.class;
    Class<TaggedMessage> c1 = TaggedMessage.class;
    Class<TaggedMessage> c2 = TaggedMessage.class;
    Class<TaggedMessage> c3 = TaggedMessage.class;
    Class<TaggedMessage> c4 = TaggedMessage.class;
    Class<TaggedMessage> c5 = TaggedMessage.class;
    Class<TaggedMessage> c6 = TaggedMessage.class;
    SampleEncoding encoding = SampleEncoding.DEFAULT;
    // Read from the inside out: IntEncodingConfig(1, encoding) seeds the innermost descriptor,
    // then Annotations.withTag wraps it with tags 2, 3, 4, 5, 6 and 7 in turn, each paired with
    // the same encoding. The tags therefore run 1 to 7 from inner to outer.
    LogHelper.register(
        StringUtils2.of(
            c6, Annotations.withTag(
                    StringUtils2.of(
                        c5, Annotations.withTag(
                                StringUtils2.of(
                                    c4, Annotations.withTag(
                                            StringUtils2.of(
                                                c3, Annotations.withTag(
                                                        StringUtils2.of(
                                                            c2, Annotations.withTag(
                                                                    StringUtils2.of(
                                                                        c1, Annotations.withTag(
                                                                                StringUtils2.of(
                                                                                    c, new IntEncodingConfig(
                                                                                            1,
                                                                                            encoding)),
                                                                                2,
                                                                                encoding)),
                                                                    3,
                                                                    encoding)),
                                                        4,
                                                        encoding)),
                                            5,
                                            encoding)),
                                6,
                                encoding)),
                    7,
                    encoding)));
  }

  @Override
  public void encode(Object obj, Object ok) throws IOException {
    // The casts run before anything else, so a first argument that is not an EncodedResult, or a
    // second that is not an EncoderContext, fails with ClassCastException.
    EncodedResult message = (EncodedResult) obj;
    EncoderContext context = (EncoderContext) ok;
    throw null;
  }
}
