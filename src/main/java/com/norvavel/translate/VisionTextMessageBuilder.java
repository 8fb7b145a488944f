/*
 * Each constructor passes AbstractMessageBuilder one fixed message, and no constructor reads its
 * argument; the parameter's type only picks which message. Java chooses the overload by the
 * argument's declared type, so a value declared as Object lands in the last constructor even when
 * its runtime class is one of the others.
 */
package com.norvavel.translate;

/**
 * A builder whose message type is chosen by the constructor that is called.
 */
public final class VisionTextMessageBuilder extends AbstractMessageBuilder implements TextSource {
  public VisionTextMessageBuilder() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f0.t());
  }

  /**
   * The int's value is unused; any number selects this message.
   */
  public VisionTextMessageBuilder(int i) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s0.t());
  }

  public VisionTextMessageBuilder(Anchor anchor) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.d4.t());
  }

  public VisionTextMessageBuilder(AnnotationMaps annotationMaps) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c9.t());
  }

  public VisionTextMessageBuilder(Beacon beacon) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n8.t());
  }

  public VisionTextMessageBuilder(Pointer pointer) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.v4.t());
  }

  /**
   * Handle picks OptionsMessage's default instance, and the Ticket overload below picks
   * ConfigMessage's. These two are the only constructors that don't call a t() method.
   */
  public VisionTextMessageBuilder(Handle handle) {
    super(OptionsMessage.getDefaultInstance());
  }

  public VisionTextMessageBuilder(Ticket ticket) {
    super(ConfigMessage.getDefaultInstance());
  }

  public VisionTextMessageBuilder(Label label) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.g6.t());
  }

  public VisionTextMessageBuilder(Badge badge) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.ga.t());
  }

  public VisionTextMessageBuilder(Stamp stamp) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.l2.t());
  }

  public VisionTextMessageBuilder(Seal seal) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.u2.t());
  }

  public VisionTextMessageBuilder(ModeTagAnnotations modeTagAnnotations) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c3.t());
  }

  public VisionTextMessageBuilder(Emblem emblem) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m1.t());
  }

  public VisionTextMessageBuilder(Crest crest) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n4.t());
  }

  public VisionTextMessageBuilder(Sigil sigil) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c7.t());
  }

  public VisionTextMessageBuilder(AnnotationSets annotationSets) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.k3.t());
  }

  public VisionTextMessageBuilder(Token token) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x1.t());
  }

  /**
   * An argument whose declared type matches none of the other constructors' parameters, such as a
   * String, also selects this one.
   */
  public VisionTextMessageBuilder(Object o) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c1.t());
  }
}
