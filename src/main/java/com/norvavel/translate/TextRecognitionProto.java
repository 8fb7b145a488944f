/*
 * Message type with an int, a field of a library type and a ProtoTextMessage. Its default instance
 * is passed to n9.k when the class loads, and o maps request codes to results.
 */
package com.norvavel.translate;

public final class TextRecognitionProto extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
  private int bitField0;
  private int field1;
  private com.google.android.gms.internal.mlkit_vision_text_bundled_common.m4 field2;
  private ProtoTextMessage field3;

  private static final TextRecognitionProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TextRecognitionProto();
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(TextRecognitionProto.class, DEFAULT_INSTANCE);
  }

  public static TextRecognitionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object o(int i, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 message) {
    // The code minus one picks the case. For example, o(3, m) builds the message info, whose
    // object list holds RecognitionValueVerifier.INSTANCE third, and o(2, m) returns null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", RecognitionValueVerifier.INSTANCE, "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TextRecognitionProto();
      case 4:
        return new TextRecognitionProtoBuilder((RecognitionBuilderMarker) null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
