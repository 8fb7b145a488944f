/*
 * Message class with one shared default instance, zbb, which the static initializer creates and
 * registers. The method o answers requests by number, returning that instance, a new instance, a
 * builder or a MessageInfo.
 */
package com.norvavel.translate;

public final class OcrResultMessage extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
  // Field names are kept as they are: the message schema looks them up by name.
  private static final OcrResultMessage zbb;
  private int zbd;
  private com.google.android.gms.internal.mlkit_vision_text_bundled_common.l2 zbe;
  private boolean zbg;
  private ResponseMessage zbh;
  private String zbf = "";

    @Override
    public final Object o(int method, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 arg) {
        // The switch is on method - 1. A method of 1 gives byte 1; 3 gives a MessageInfo over zbb
        // with a five-element object array; 4 gives a new empty message; 5 gives a new
        // OcrResultBuilder; 6 gives zbb. A method of 2, or any other number, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", "", "", ""};
                OcrResultMessage ocrResultMessage = zbb;
                return new MessageInfo(ocrResultMessage, "", objectArr);
            case 3:
                return new OcrResultMessage();
            case 4:
                return new OcrResultBuilder((ConstructorMarker) null);
            case 5:
                return zbb;
            default:
                return null;
        }
    }

  public static OcrResultMessage getDefaultInstance() {
    return zbb;
  }

  static {
    OcrResultMessage ocrResultMessage = new OcrResultMessage();
    zbb = ocrResultMessage;
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(OcrResultMessage.class, ocrResultMessage);
  }

}
