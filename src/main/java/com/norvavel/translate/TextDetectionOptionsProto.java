/*
 * Message type holding a language string, two fields of library types and three lists. Its default
 * instance is passed to n9.k during class initialisation, and o answers numbered requests with a
 * marker byte, message info, a new instance, a builder or the default.
 */
package com.norvavel.translate;

public final class TextDetectionOptionsProto extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
  private int bitField0;
  private String language = "";
  private com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3 field1;
  private com.google.android.gms.internal.mlkit_vision_text_bundled_common.c7 field2;
  private ProtoList items1;
  private ProtoList items2;
  private ProtoList items3;

  public TextDetectionOptionsProto() {
    // Each list starts as ObjectArrayList2.EMPTY, so none of them is null before data is set.
    items1 = ObjectArrayList2.EMPTY;
    items2 = ObjectArrayList2.EMPTY;
    items3 = ObjectArrayList2.EMPTY;
  }

  private static final TextDetectionOptionsProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TextDetectionOptionsProto();
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(TextDetectionOptionsProto.class, DEFAULT_INSTANCE);
  }

  public static TextDetectionOptionsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object o(int i, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 message) {
    // The code is shifted by one: o(1, m) returns byte 1, o(3, m) returns message info, o(4, m) a
    // new message, o(5, m) a builder and o(6, m) the default. o(2, m) and any other code return
    // null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", "", "", "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TextDetectionOptionsProto();
      case 4:
        return new TextDetectionOptionsProtoBuilder((OptionsBuilderMarker) null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
