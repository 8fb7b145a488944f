/*
 * Builder adapter whose constructor overloads each pass the superclass a different starting
 * message. The compile-time type of the argument picks the overload. Only the two int-based
 * constructors read an argument's value; every other parameter serves only to select the overload.
 */
package com.norvavel.translate;

public final class TextBundledAdapter extends AbstractMessageBuilder2 implements TextSource {
  public TextBundledAdapter() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b.t());
  }

  /**
   * n is ignored, so every value gives the same starting message.
   */
  public TextBundledAdapter(final int n) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p.t());
  }

  /**
   * Only n is read and m is ignored: n equal to 15 selects the y8 instance, while any other value,
   * for example 14 or 16, selects the i8 instance.
   */
  public TextBundledAdapter(final int n, final int m) {
    super(
        n != 15
            ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.i8.t()
            : com.google.android.gms.internal.mlkit_vision_text_bundled_common.y8.t());
  }

  /**
   * Only n is read and o is ignored: n equal to 17 selects the ta instance, and any other value
   * selects the ca instance.
   */
  public TextBundledAdapter(final int n, final Object o) {
    super(
        n != 17
            ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.ca.t()
            : com.google.android.gms.internal.mlkit_vision_text_bundled_common.ta.t());
  }

  /**
   * Starts from the DetectionOptionsMessage default instance without reading recognizerConfig.
   */
  public TextBundledAdapter(final RecognizerConfig recognizerConfig) {
    super(DetectionOptionsMessage.getDefaultInstance());
  }

  public TextBundledAdapter(final ImageFormat imageFormat) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a1.t());
  }

  public TextBundledAdapter(final DetectorPipeline detectorPipeline) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h2.t());
  }

  public TextBundledAdapter(final ScriptDetector scriptDetector) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b5.t());
  }

  public TextBundledAdapter(final FrameRotation frameRotation) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r3.t());
  }

  public TextBundledAdapter(final ImageMetadata imageMetadata) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.t1.t());
  }

  public TextBundledAdapter(final LanguageHints languageHints) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7.t());
  }

  public TextBundledAdapter(final PerformanceMonitor performanceMonitor) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j1.t());
  }

  public TextBundledAdapter(final AccelerationConfig accelerationConfig) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.k7.t());
  }

  /**
   * Starts from the RecognitionEventMessage default instance without reading modelLoadState.
   */
  public TextBundledAdapter(final ModelLoadState modelLoadState) {
    super(RecognitionEventMessage.getDefaultInstance());
  }

  public TextBundledAdapter(final InferenceTimer inferenceTimer) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.k5.t());
  }

  public TextBundledAdapter(final SessionConfig sessionConfig) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.t5.t());
  }

  /**
   * Starts from the RecognitionLogMessage default instance without reading the builder argument.
   */
  public TextBundledAdapter(final ClassDescriptorBuilder classDescriptorBuilder) {
    super(RecognitionLogMessage.getDefaultInstance());
  }

  public TextBundledAdapter(final ResultListener resultListener) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.t7.t());
  }

  /**
   * Catch-all overload, chosen by static type: an argument declared as Object, even one holding a
   * RecognizerConfig, lands here instead of its specific overload. A bare null is ambiguous among
   * the reference overloads unless it is cast.
   */
  public TextBundledAdapter(final Object o) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x0.t());
  }
}
