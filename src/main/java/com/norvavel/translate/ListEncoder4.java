/*
 * Singleton ObjectEncoder2 for RequestBody values written to a ProtoWriter. Class setup builds a
 * nested chain of ActionRequest field descriptors numbered 1 to 3 and passes it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ListEncoder4 implements ObjectEncoder2 {
    public static final ListEncoder4 instance = new ListEncoder4();

    static {
        Class<ActionRequest> cls = ActionRequest.class;
        Class<ActionRequest> cls2 = ActionRequest.class;
        Class<ActionRequest> cls3 = ActionRequest.class;
        // Read from the inside out: IntEncodingConfig with 1 is innermost, and Annotations.of
        // wraps it with 2 and then 3, all with EncodingMode.DEFAULT.
        LogHelper.unmodifiableCopy(StringUtils2.field(cls3, Annotations.of(StringUtils2.field(cls2, Annotations.of(StringUtils2.field(cls, new IntEncodingConfig(1, EncodingMode.DEFAULT)), 2, EncodingMode.DEFAULT)), 3, EncodingMode.DEFAULT)));
    }

    public ListEncoder4() {
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException unless the arguments are a RequestBody and a
        // ProtoWriter.
        RequestBody body = (RequestBody) obj;
        ProtoWriter ok = (ProtoWriter) obj2;
        throw null;
    }
}
