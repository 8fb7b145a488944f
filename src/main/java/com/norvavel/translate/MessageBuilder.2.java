package com.norvavel.translate;

/**
 * A builder whose message type is chosen by the constructor that is called.
 */
public final class MessageBuilder extends AbstractMessageBuilder implements TextSource {
  public MessageBuilder() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f0.t());
  }

  public MessageBuilder(int i) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s0.t());
  }

  public MessageBuilder(Anchor anchor) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.d4.t());
  }

  public MessageBuilder(AnnotationMaps annotationMaps) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c9.t());
  }

  public MessageBuilder(Beacon beacon) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n8.t());
  }

  public MessageBuilder(Pointer pointer) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.v4.t());
  }

  public MessageBuilder(Handle handle) {
    super(OptionsMessage.getDefaultInstance());
  }

  public MessageBuilder(Ticket ticket) {
    super(ConfigMessage.getDefaultInstance());
  }

  public MessageBuilder(Label label) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.g6.t());
  }

  public MessageBuilder(Badge badge) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.ga.t());
  }

  public MessageBuilder(Stamp stamp) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.l2.t());
  }

  public MessageBuilder(Seal seal) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.u2.t());
  }

  public MessageBuilder(ModeTagAnnotations modeTagAnnotations) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c3.t());
  }

  public MessageBuilder(Emblem emblem) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m1.t());
  }

  public MessageBuilder(Crest crest) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n4.t());
  }

  public MessageBuilder(Sigil sigil) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c7.t());
  }

  public MessageBuilder(AnnotationSets annotationSets) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.k3.t());
  }

  public MessageBuilder(Token token) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x1.t());
  }

  public MessageBuilder(Object o) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c1.t());
  }
}
