/*
 * Builder whose constructors differ only in the default message handed to AbstractMessageBuilder2.
 * Each constructor ignores its argument; the argument's declared type just selects the overload,
 * and with it a default instance from a static call on one of the imported classes or from a
 * getDefaultInstance method. So new RequestBuilder(x) is built around whatever message the
 * overload for x's declared type names, never around x itself.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d3;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e4;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.g0;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ia;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l3;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n1;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p8;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.r6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w4;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z1;

public final class RequestBuilder extends AbstractMessageBuilder2
        implements TextSource {
    /**
     * The no-argument form calls i.u(), while the other constructors call t() or
     * getDefaultInstance().
     */
    public RequestBuilder() {
        super(i.u());
    }

    /**
     * byte, short and char arguments widen to int and land here; the int value itself is never
     * used.
     */
    public RequestBuilder(int rate) {
        super(u.t());
    }

    public RequestBuilder(EmulatorDetector enumVal) {
        super(h6.t());
    }

    public RequestBuilder(FieldStringBuilder typeValue) {
        super(l3.t());
    }

    public RequestBuilder(CanvasUtils errorEntity) {
        super(o4.t());
    }

    public RequestBuilder(CellTypeMapper method) {
        super(ia.t());
    }

    public RequestBuilder(ClassRef outputStream) {
        super(DefaultProtoMessage.getDefaultInstance());
    }

    public RequestBuilder(StringFormatter conf) {
        super(d9.t());
    }

    public RequestBuilder(CategoryTag centroid) {
        super(BaseProtoMessage.getDefaultInstance());
    }

    public RequestBuilder(DeviceTypeProvider strategy) {
        super(w4.t());
    }

    public RequestBuilder(BoardTypeProvider paperType) {
        super(r6.t());
    }

    public RequestBuilder(RuntimeUtils errorCorrectionLevel) {
        super(e4.t());
    }

    public RequestBuilder(IteratorSupport value) {
        super(p8.t());
    }

    public RequestBuilder(VoiceLangePairs codeEntity) {
        super(ProtoTextMessage.getDefaultInstance());
    }

    public RequestBuilder(ItemSpec entity) {
        super(n1.t());
    }

    public RequestBuilder(NestedFieldBuilder dateTime) {
        super(z1.t());
    }

    public RequestBuilder(StubD collectionPeriod) {
        super(v2.t());
    }

    public RequestBuilder(NestedFieldSpec buffer) {
        super(d3.t());
    }

    public RequestBuilder(EmptyMarker8 codeEntity) {
        super(ProtoMessage2.getDefaultInstance());
    }

    /**
     * Chosen when the argument's declared type matches none of the other parameter types.
     */
    public RequestBuilder(Object deviceCode) {
        super(g0.t());
    }
}
