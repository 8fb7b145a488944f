/*
 * Encoder for EqualityHolder values, used through its single INSTANCE; at class load its static
 * block builds a five-step field chain on EncodedRecord and passes it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EqualityHolderEncoder implements ObjectEncoder2 {
  public static final EqualityHolderEncoder INSTANCE = new EqualityHolderEncoder();
  
  static {
    Class<EncodedRecord> clazz = EncodedRecord.class;
    Class<EncodedRecord> clazz2 = EncodedRecord.class;
    Class<EncodedRecord> clazz3 = EncodedRecord.class;
    Class<EncodedRecord> clazz4 = EncodedRecord.class;
    Class<EncodedRecord> clazz5 = EncodedRecord.class;
    // One encoding value is shared by field numbers 1 through 5, so changing it changes all of
    // them.
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Read inside out: clazz with IntEncodingConfig(1) is innermost, then each Annotations.withTag
    // adds 2, 3, 4 and 5, and each step is wrapped by StringUtils2.describe.
    LogHelper.unmodifiableCopy(StringUtils2.describe(clazz5, Annotations.withTag(StringUtils2.describe(clazz4, Annotations.withTag(StringUtils2.describe(clazz3, Annotations.withTag(StringUtils2.describe(clazz2, Annotations.withTag(StringUtils2.describe(clazz, new IntEncodingConfig(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)), 5, encoding)));
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2) throws IOException {
    EqualityHolder equalityHolder = (EqualityHolder)paramObject1;
    ProtoWriter protoWriter = (ProtoWriter)paramObject2;
    throw null;
  }
}
