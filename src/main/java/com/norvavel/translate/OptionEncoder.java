/*
 * Singleton ObjectEncoder2 for AppSettingsState values written to a ProtoWriter. Class setup nests
 * four ActionRequest field descriptors and passes the chain to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class OptionEncoder implements ObjectEncoder2 {
    public static final OptionEncoder instance = new OptionEncoder();

    static {
        Class<ActionRequest> cls = ActionRequest.class;
        Class<ActionRequest> cls2 = ActionRequest.class;
        Class<ActionRequest> cls3 = ActionRequest.class;
        Class<ActionRequest> cls4 = ActionRequest.class;
        // IntEncodingConfig with 1 is innermost, and each further Annotations.of wraps it with the
        // next number, 2 through 4, all with EncodingMode.DEFAULT.
        LogHelper.unmodifiableCopy(StringUtils2.field(cls4, Annotations.of(StringUtils2.field(cls3, Annotations.of(StringUtils2.field(cls2, Annotations.of(StringUtils2.field(cls, new IntEncodingConfig(1, EncodingMode.DEFAULT)), 2, EncodingMode.DEFAULT)), 3, EncodingMode.DEFAULT)), 4, EncodingMode.DEFAULT)));
    }

    public OptionEncoder() {
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // ClassCastException results unless the arguments are an AppSettingsState and a
        // ProtoWriter.
        AppSettingsState state = (AppSettingsState) obj;
        ProtoWriter ok = (ProtoWriter) obj2;
        throw null;
    }
}
