/*
 * The one-argument constructor ignores its argument and starts from TextRecognizerOptions' default
 * instance; the no-argument one always throws NullPointerException.
 */
package com.norvavel.translate;

public final class ProtoBuilder extends AbstractMessageBuilder2 implements TextSource {
  public ProtoBuilder(EncoderRegistry2 paramInt) {
    super(TextRecognizerOptions.getDefaultInstance());
  }
  
  public ProtoBuilder() {
    super(null);
    throw null;
  }
}
