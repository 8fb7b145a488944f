/*
 * Holds one message type's shared default instance and answers its base class's numbered per-type
 * requests through o.
 */
package com.norvavel.translate;

public final class TextSourceListMessage extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
  private static final TextSourceListMessage DEFAULT_INSTANCE;
  
  private int zbd;
  
  private long zbf;
  
  private ProtoList zbe = ObjectArrayList2.EMPTY;
  
  public static TextSourceListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object o(int paramInt, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 paramMessage) {
    // The request number is shifted down by one before the switch: 1 gives the byte 1, 3 the
    // message info, 4 a new empty instance, 5 a builder and 6 the default instance. 2 and any
    // other number return null.
    switch (paramInt - 1) {
      default:
        return null;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new TextRecognizerOptionsBuilder((RuntimeUtils)null);
      case 3:
        return new TextSourceListMessage();
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      case 0:
        return Byte.valueOf((byte)1);
    } 
  }
  
  static {
    TextSourceListMessage textDetectionOptions = new TextSourceListMessage();
    DEFAULT_INSTANCE = textDetectionOptions;
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(TextSourceListMessage.class, textDetectionOptions);
  }
}
