/*
 * Singleton encoder whose encode method casts its arguments to HitEvent and ProtoWriter. The
 * static block registers a HitEventField descriptor nested four levels deep with LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class HitEventSchema implements ObjectEncoder2 {

  public static final HitEventSchema INSTANCE = new HitEventSchema();

  static {
    // Read inside out: the innermost IntEncodingConfig carries tag 1, and each
    // TaggedFieldFactory.create wraps the level below it with the next tag, 2, 3 and then 4. Every
    // level uses SampleEncoding.DEFAULT.
    LogHelper.register(
        StringUtils2.field(
            HitEventField.class,
            TaggedFieldFactory.create(
                StringUtils2.field(
                    HitEventField.class,
                    TaggedFieldFactory.create(
                        StringUtils2.field(
                            HitEventField.class,
                            TaggedFieldFactory.create(
                                StringUtils2.field(
                                    HitEventField.class,
                                    new IntEncodingConfig(1, SampleEncoding.DEFAULT)),
                                2,
                                SampleEncoding.DEFAULT)),
                        3,
                        SampleEncoding.DEFAULT)),
                4,
                SampleEncoding.DEFAULT)));
  }

  @Override
  public void encode(Object object, Object object2) throws IOException {
    final HitEvent hitEvent = (HitEvent) object;
    final ProtoWriter protoWriter = (ProtoWriter) object2;
    throw null;
  }
}
