/*
 * Builder whose overloaded constructors each start the parent message builder from a different
 * default message. Apart from the two-int form, which reads its first int, no constructor uses its
 * argument's value. The argument's static type alone selects the overload, and with it the default
 * message.
 */
package com.norvavel.translate;

public final class FieldInfoBuilder extends AbstractMessageBuilder2 implements TextSource {
    /**
     * With no argument the builder calls a different class's t() than the one-int form does.
     */
    public FieldInfoBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.l.t());
    }

    /**
     * Any int lands here and is ignored, so new FieldInfoBuilder(17) still uses this overload's
     * default, not the kind-17 one below.
     */
    public FieldInfoBuilder(int kind) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.v.t());
    }

    /**
     * extra is never read; for example (17, 0) takes the second branch of the choice and (16, 0)
     * the first.
     */
    public FieldInfoBuilder(int kind, int extra) {
        // Kind 17 uses its own default message.
        super(kind != 17
                ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.u9.t()
                : com.google.android.gms.internal.mlkit_vision_text_bundled_common.ka.t());
    }

    /**
     * The WordHolder, WordTracker, ExclusionTrie, Prepare8 and WordBackwardTranslationLookup
     * overloads use a getDefaultInstance() call instead of t().
     */
    public FieldInfoBuilder(WordHolder wordHolder) {
        super(LineMessage.getDefaultInstance());
    }

    public FieldInfoBuilder(PrepareWrapper5 prepareWrapper5) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a8.t());
    }

    public FieldInfoBuilder(Prepare7 prepare7) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e9.t());
    }

    public FieldInfoBuilder(Prepare2 prepare2) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x5.t());
    }

    public FieldInfoBuilder(PrepareWrapper2 prepareWrapper2) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p4.t());
    }

    public FieldInfoBuilder(WordTracker wordTracker) {
        super(ModelPayload.getDefaultInstance());
    }

    public FieldInfoBuilder(ExclusionTrie exclusionTrie) {
        super(ConfigMessage.getDefaultInstance());
    }

    public FieldInfoBuilder(PrepareWrapper3 prepareWrapper3) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f4.t());
    }

    public FieldInfoBuilder(Prepare8 prepare8) {
        super(NumberFormatBase.getDefaultInstance());
    }

    public FieldInfoBuilder(Prepare9 prepare9) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.w2.t());
    }

    public FieldInfoBuilder(PrepareWrapper4 prepareWrapper4) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x4.t());
    }

    public FieldInfoBuilder(BaseClass baseClass) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7.t());
    }

    public FieldInfoBuilder(Prepare3 prepare3) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j6.t());
    }

    public FieldInfoBuilder(Prepare5 prepare5) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b2.t());
    }

    public FieldInfoBuilder(Prepare4 prepare4) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.o5.t());
    }

    public FieldInfoBuilder(PrepareWrapper prepareWrapper) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e3.t());
    }

    public FieldInfoBuilder(WordBackwardTranslationLookup wordBackwardTranslationLookup) {
        super(OcrResultMessage.getDefaultInstance());
    }

    public FieldInfoBuilder(WordStorage wordStorage) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m3.t());
    }

    /**
     * An argument whose static type matches no other overload falls back to this one; because many
     * overloads take reference types, a bare null argument is ambiguous and needs a cast.
     */
    public FieldInfoBuilder(Object obj) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.o1.t());
    }
}
