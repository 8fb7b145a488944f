/*
 * Singleton ObjectEncoder2 for RecordOneHundredThree values; its static block builds a field spec
 * from a ProtoTag annotation.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PayloadEncoder2 implements ObjectEncoder2 {
  public static final PayloadEncoder2 INSTANCE = new PayloadEncoder2();

  static {
    // The annotation map pairs ProtoTag with a value holding tag 1.
    FieldSpecs.create(AnnotationMaps.of(ProtoTag.class, new ProtoTagValue(1)));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    RecordOneHundredThree value = (RecordOneHundredThree) o;
    ProtoWriter ctx = (ProtoWriter) o1;
    throw null;
  }
}
