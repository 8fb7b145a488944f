/*
 * A message builder that is also a TextSource; AbstractMessageBuilder2 holds all state and
 * behaviour, and this class only supplies the starting message through its 21 constructors.
 */
package com.norvavel.translate;

// Each constructor selects the default message the builder starts from; the parameter only tells the overloads apart.
public final class TextRecognizerOptionsBuilder extends AbstractMessageBuilder2 implements TextSource {
    public TextRecognizerOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e.t());
    }

    /**
     * Any int, including 0 or a negative, picks this same default; the value is never stored.
     */
    public TextRecognizerOptionsBuilder(int i) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.q.t());
    }

    /**
     * The argument is never dereferenced, so null works when it is cast to FieldTagMaps.
     */
    public TextRecognizerOptionsBuilder(FieldTagMaps fieldTagMaps) {
        super(VisionTextMessage.getDefaultInstance());
    }

    /**
     * A cast such as (LayoutToken) null always selects this overload, because LayoutToken is then
     * the most specific applicable parameter type.
     */
    public TextRecognizerOptionsBuilder(LayoutToken layoutToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c5.t());
    }

    public TextRecognizerOptionsBuilder(RegionToken regionToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.o6.t());
    }

    public TextRecognizerOptionsBuilder(ShapeToken shapeToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.i2.t());
    }

    public TextRecognizerOptionsBuilder(SpanToken spanToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.u1.t());
    }

    public TextRecognizerOptionsBuilder(StringBuilderUtils stringBuilderUtils) {
        super(VisionTextRecord.getDefaultInstance());
    }

    public TextRecognizerOptionsBuilder(FrameToken frameToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.l5.t());
    }

    /**
     * Overload choice uses the static type at the call site, so a ScopeToken held in an Object
     * variable reaches the Object overload instead.
     */
    public TextRecognizerOptionsBuilder(ScopeToken scopeToken) {
        super(VisionTextEvent.getDefaultInstance());
    }

    public TextRecognizerOptionsBuilder(SourceToken sourceToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.k4.t());
    }

    public TextRecognizerOptionsBuilder(LocaleToken localeToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.ea.t());
    }

    public TextRecognizerOptionsBuilder(MarkToken markToken) {
        super(VisionTextStats.getDefaultInstance());
    }

    public TextRecognizerOptionsBuilder(RangeToken rangeToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b1.t());
    }

    public TextRecognizerOptionsBuilder(ScriptToken scriptToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.l1.t());
    }

    public TextRecognizerOptionsBuilder(PhaseToken phaseToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.d8.t());
    }

    public TextRecognizerOptionsBuilder(ProtoTagMaps protoTagMaps) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.l7.t());
    }

    public TextRecognizerOptionsBuilder(StageToken stageToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.u5.t());
    }

    public TextRecognizerOptionsBuilder(StatusToken statusToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.k8.t());
    }

    public TextRecognizerOptionsBuilder(EventToken eventToken) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.o0.t());
    }

    /**
     * Catch-all: any argument whose static type matches none of the specific parameter types, such
     * as a String, gets this default.
     */
    public TextRecognizerOptionsBuilder(Object obj) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.d0.t());
    }
}
