/*
 * A builder wrapper whose overloaded constructors each pass a different default message instance
 * to AbstractMessageBuilder2. Most arguments are never stored or read; they only select the
 * overload. The two exceptions are the int p in the (int, int) and (int, Object) forms, which
 * chooses between two defaults.
 */
package com.norvavel.translate;

public final class MessageWrapper extends AbstractMessageBuilder2 implements TextSource
{
    public MessageWrapper()
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m.t());
    }

    /**
     * p is ignored, so this form always starts from k0's instance.
     */
    public MessageWrapper(int p)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.k0.t());
    }

    /**
     * p equal to 13 selects v8's instance, and any other value selects g8's. i is ignored.
     */
    public MessageWrapper(int p, int i)
    {
        super(p != 13 ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.g8.t() : com.google.android.gms.internal.mlkit_vision_text_bundled_common.v8.t());
    }

    /**
     * p equal to 15 selects qa's instance, and any other value selects z9's. o is ignored.
     */
    public MessageWrapper(int p, Object o)
    {
        super(p != 15 ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.z9.t() : com.google.android.gms.internal.mlkit_vision_text_bundled_common.qa.t());
    }

    /**
     * Starts from TextMessage's default instance; the argument is never read, so a null value is
     * accepted.
     */
    public MessageWrapper(EmulatorDetector builder)
    {
        super(TextMessage.getDefaultInstance());
    }

    /**
     * Starts from RecognitionSettings' default instance, regardless of the argument's value.
     */
    public MessageWrapper(FieldStringBuilder client)
    {
        super(RecognitionSettings.getDefaultInstance());
    }

    public MessageWrapper(StringFormatter charset)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7.t());
    }

    public MessageWrapper(SignalProvider hardware)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.q1.t());
    }

    public MessageWrapper(DeviceTypeProvider connection)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.y2.t());
    }

    public MessageWrapper(RuntimeUtils logging)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.q2.t());
    }

    public MessageWrapper(SequenceIteratorsKt tracing)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h4.t());
    }

    public MessageWrapper(VoiceLangePairs tracingMetadata)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z3.t());
    }

    public MessageWrapper(TaskSettings usage)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.g3.t());
    }

    public MessageWrapper(WordFormatter wordFormatter)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j5.t());
    }

    public MessageWrapper(SentenceFormatter sentenceFormatter)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.w6.t());
    }

    /**
     * Java picks the most specific overload, so this one applies only when the argument's static
     * type matches none of the others.
     */
    public MessageWrapper(Object object)
    {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.y0.t());
    }
}
