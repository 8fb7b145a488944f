/*
 * Builds messages of many kinds by passing a default message instance to AbstractMessageBuilder2.
 * The constructor's parameter type chooses the instance in most cases, but two overloads choose
 * between two instances by the value of kind.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c8;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h1;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j0;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o3;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oa;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.s9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t8;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v0;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y3;

public final class MessageBuilderB extends AbstractMessageBuilder2 implements TextSource {
    public MessageBuilderB() {
        super(j0.t());
    }

    /**
     * kind is not consulted here; any value yields v0.t().
     */
    public MessageBuilderB(int kind) {
        super(v0.t());
    }

    /**
     * Only kind 11 selects t8.t(), so MessageBuilderB(11, 0) gets t8 and MessageBuilderB(12, 0)
     * gets c8; the second int is never read.
     */
    public MessageBuilderB(int kind, int ignored) {
        super((kind == 11 ? t8.t() : c8.t()));
    }

    /**
     * Only kind 14 selects oa.t(), and every other kind gets x9.t(); the object is not read. A
     * call with null as the object reaches this overload, since an int cannot hold null.
     */
    public MessageBuilderB(int kind, Object object) {
        super((kind == 14 ? oa.t() : x9.t()));
    }

    public MessageBuilderB(EmulatorDetector emulatorDetector) {
        super(x2.t());
    }

    public MessageBuilderB(StringFormatter stringFormatter) {
        super(RequestMessage.getDefaultInstance());
    }

    public MessageBuilderB(TextFormatter textFormatter) {
        super(p2.t());
    }

    public MessageBuilderB(DeviceTypeProvider deviceTypeProvider) {
        super(h5.t());
    }

    public MessageBuilderB(BoardTypeProvider boardTypeProvider) {
        super(s9.t());
    }

    public MessageBuilderB(SequenceIteratorsKt sequenceIteratorsKt) {
        super(y3.t());
    }

    public MessageBuilderB(StubD stubD) {
        super(e2.t());
    }

    public MessageBuilderB(StubE stubE) {
        super(o3.t());
    }

    public MessageBuilderB(EmptyMarker8 emptyMarker) {
        super(v6.t());
    }

    /**
     * Arguments of any other reference type fall through to h1.t().
     */
    public MessageBuilderB(Object o) {
        super(h1.t());
    }
}
