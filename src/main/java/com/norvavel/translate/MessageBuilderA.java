/*
 * Builds messages of many kinds from one class: each constructor overload passes a different
 * default message instance to AbstractMessageBuilder2. The parameter type alone picks the
 * instance, and no constructor reads its argument, so callers choose a message kind by the static
 * type they pass.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b3;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c4;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.f6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.g;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j3;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k1;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l4;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l8;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ma;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u4;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v1;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v7;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.va;

public final class MessageBuilderA extends AbstractMessageBuilder2 implements TextSource {
    public MessageBuilderA() {
        super(g.t());
    }

    /**
     * kind is not consulted; every value selects k1.t(), so MessageBuilderA(5) and
     * MessageBuilderA(0) start from the same message.
     */
    public MessageBuilderA(int kind) {
        super(k1.t());
    }

    public MessageBuilderA(TranslatorHttpLogger translatorHttpLogger) {
        super(u4.t());
    }

    public MessageBuilderA(ConcatSuffixBuilder concatSuffixBuilder) {
        // This is one of two overloads that start from a class's getDefaultInstance rather than
        // from a t() call.
        super(ConfigMessage.getDefaultInstance());
    }

    public MessageBuilderA(TranslationOption translationOption) {
        super(j2.t());
    }

    public MessageBuilderA(LogHelper logHelper) {
        super(t2.t());
    }

    public MessageBuilderA(ArrayUtils2 arrayUtils) {
        super(ma.t());
    }

    public MessageBuilderA(CellTypeMapper cellTypeMapper) {
        // Uses v7.y() instead of the t() call the other overloads use.
        super(v7.y());
    }

    public MessageBuilderA(UIntArrayKt uIntArrayKt) {
        super(ResultMessage.getDefaultInstance());
    }

    public MessageBuilderA(TextBuilderHelper textBuilderHelper) {
        super(a9.t());
    }

    public MessageBuilderA(SourceTag sourceTag) {
        super(c4.t());
    }

    public MessageBuilderA(StringUtils3 stringUtils) {
        super(j3.t());
    }

    public MessageBuilderA(LogFormatter logFormatter) {
        super(b3.t());
    }

    public MessageBuilderA(ByteSequenceUtilsKt byteSequenceUtilsKt) {
        super(l8.t());
    }

    public MessageBuilderA(ElementTransformsKt elementTransformsKt) {
        super(va.t());
    }

    public MessageBuilderA(StringUtils2 stringUtils) {
        super(f6.t());
    }

    public MessageBuilderA(EmptyHolderD5 emptyHolder) {
        super(l4.t());
    }

    /**
     * Arguments of any type without a dedicated overload land here and get v1.t(); a bare null
     * literal is ambiguous among the reference overloads and does not compile.
     */
    public MessageBuilderA(Object o) {
        super(v1.t());
    }
}
