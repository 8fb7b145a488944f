/*
 * Message type with one shared default instance, which is created and passed to n9.k when the
 * class loads. Its o method answers requests by operation code.
 */
package com.norvavel.translate;

public final class TextRecognitionOptions extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
  private static final TextRecognitionOptions DEFAULT_INSTANCE;
  
  private int zbd;
  
  private boolean zbe;
  
  public static TextRecognitionOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object o(int paramInt, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 paramMessage) {
    // Codes are shifted down by one. 1 returns Byte 1, 3 a MessageInfo over the default instance,
    // 4 a fresh instance, 5 a new RecognitionOptionsBuilder and 6 the shared default. Any other
    // code returns null.
    switch (paramInt - 1) {
      default:
        return null;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new RecognitionOptionsBuilder((OptionsBuilder)null);
      case 3:
        return new TextRecognitionOptions();
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });
      case 0:
        return Byte.valueOf((byte)1);
    } 
  }
  
  static {
    TextRecognitionOptions textRecognitionOptions = new TextRecognitionOptions();
    DEFAULT_INSTANCE = textRecognitionOptions;
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(TextRecognitionOptions.class, textRecognitionOptions);
  }
}
