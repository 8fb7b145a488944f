/*
 * A builder adapter whose constructors differ only in the default message handed to the
 * superclass. Which constructor runs, and so which message is used, is fixed by the argument's
 * static type; the arguments are not stored. The two-argument forms branch on a value: with an int
 * extra, type 13 picks one factory and any other type picks another, and with an Object extra,
 * type 15 does the same.
 */
package com.norvavel.translate;

public final class VisionTextAdapter extends AbstractMessageBuilder2 implements TextSource {
    public VisionTextAdapter() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c.u());
    }

    public VisionTextAdapter(int type) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c0.t());
    }

    public VisionTextAdapter(int type, int extra) {
        // For example, type 13 uses z8, while 12 or 14 use j8.
        super(type != 13 ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.j8.t() : com.google.android.gms.internal.mlkit_vision_text_bundled_common.z8.t());
    }

    public VisionTextAdapter(int type, Object extra) {
        // Type 15 uses ua, and any other value, such as 0, uses da.
        super(type != 15 ? com.google.android.gms.internal.mlkit_vision_text_bundled_common.da.t() : com.google.android.gms.internal.mlkit_vision_text_bundled_common.ua.t());
    }

    public VisionTextAdapter(BoundingPoly marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.i3.t());
    }

    public VisionTextAdapter(TextSymbol marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e6.t());
    }

    public VisionTextAdapter(TextWord marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b4.t());
    }

    public VisionTextAdapter(ListFieldTags marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.w1.t());
    }

    public VisionTextAdapter(TextLine marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.t4.t());
    }

    public VisionTextAdapter(TextParagraph marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.u7.t());
    }

    public VisionTextAdapter(TextBlock marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s2.t());
    }

    public VisionTextAdapter(TextPage marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a3.t());
    }

    /**
     * This is the only form that takes a named message's default instance rather than a factory on
     * a short-named class.
     */
    public VisionTextAdapter(RecognizerOptions marker) {
        super(SessionMessage.getDefaultInstance());
    }

    public VisionTextAdapter(DetectorOptions marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m4.t());
    }

    public VisionTextAdapter(Object marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p0.t());
    }
}
