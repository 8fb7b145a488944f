/*
 * Message type with one shared default instance, which is created and passed to n9.k when the
 * class loads. Its o method answers requests by operation code.
 */
package com.norvavel.translate;

public final class RecognizerConfig extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
  private static final RecognizerConfig DEFAULT_INSTANCE;
  
  private int zbd;
  
  private com.google.android.gms.internal.mlkit_vision_text_bundled_common.l2 zbe;
  
  private int zbg;
  
  private boolean zbh;
  
  private int zbi;
  
  private String zbf = "";
  
  public static RecognizerConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object o(int paramInt, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 paramMessage) {
    // Codes are shifted down by one. 1 returns Byte 1, 3 a MessageInfo over the default instance,
    // 4 a fresh instance, 5 a new VisionTextMessageBuilder and 6 the shared default. 2 and every
    // other code return null.
    switch (paramInt - 1) {
      default:
        return null;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new VisionTextMessageBuilder((CanvasUtils)null);
      case 3:
        return new RecognizerConfig();
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", ZeroOrOneChecker.INSTANCE });
      case 0:
        return Byte.valueOf((byte)1);
    } 
  }
  
  static {
    RecognizerConfig recognizerConfig = new RecognizerConfig();
    DEFAULT_INSTANCE = recognizerConfig;
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(RecognizerConfig.class, recognizerConfig);
  }
}
