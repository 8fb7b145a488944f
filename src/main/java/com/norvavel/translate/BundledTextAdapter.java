/*
 * Sets up a message builder over one of many default prototype instances. The constructor overload
 * the caller picks decides which prototype is passed to the AbstractMessageBuilder2 base, through
 * a t() or getDefaultInstance() call. No parameter is stored in a field; the parameters only
 * select an overload. Two int-taking overloads also branch on their first argument.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public final class BundledTextAdapter extends AbstractMessageBuilder2<TextSource> implements TextSource {
    public BundledTextAdapter() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z.t());
    }

    /**
     * The int is never read; only the choice of overload matters, and it selects a different
     * prototype than the no-argument form.
     */
    public BundledTextAdapter(int i) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.l0.t());
    }

    public BundledTextAdapter(int i, int i2) {
        // Only the first argument counts: 14 selects the u8 prototype and any other value the e8
        // one; the second int is ignored.
        super(i != 14 ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.e8.t() : com.google.android.gms.internal.mlkit_vision_text_bundled_common.u8.t());
    }

    public BundledTextAdapter(int i, Object obj) {
        // 17 selects the pa prototype and every other value the y9 one; obj is never read.
        super(i != 17 ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.y9.t() : com.google.android.gms.internal.mlkit_vision_text_bundled_common.pa.t());
    }

    public BundledTextAdapter(DataMessage dataMessage) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z4.t());
    }

    public BundledTextAdapter(EmptyHolderD5 emptyHolderD5) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r1.t());
    }

    public BundledTextAdapter(LongMessage longMessage) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r5.t());
    }

    public BundledTextAdapter(FloatMessage floatMessage) {
        super(OptionsMessage.getDefaultInstance());
    }

    public BundledTextAdapter(StubF stubF) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h9.t());
    }

    public BundledTextAdapter(DoubleMessage doubleMessage) {
        super(TextResults.getDefaultInstance());
    }

    public BundledTextAdapter(Placeholder7 placeholder7) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.l6.t());
    }

    public BundledTextAdapter(EmptyHolderF3 emptyHolderF3) {
        super(MapMessage.getDefaultInstance());
    }

    public BundledTextAdapter(EmptyStubE3 emptyStubE3) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p3.t());
    }

    public BundledTextAdapter(BytesMessage bytesMessage) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r4.t());
    }

    public BundledTextAdapter(StringMessage stringMessage) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b6.t());
    }

    public BundledTextAdapter(EmptyMarkerB4 emptyMarkerB4) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f2.t());
    }

    public BundledTextAdapter(ConstantsHolder7 constantsHolder7) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.i4.t());
    }

    public BundledTextAdapter(EnumMessage enumMessage) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.u6.t());
    }

    public BundledTextAdapter(EmptyMarker32 emptyMarker32) {
        super(SettingsMessage.getDefaultInstance());
    }

    /**
     * Overload resolution picks this form only when the argument's static type matches none of the
     * more specific single-argument constructors above.
     */
    public BundledTextAdapter(Object obj) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.w0.t());
    }
}
