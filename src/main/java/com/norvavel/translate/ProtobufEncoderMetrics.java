/*
 * Singleton encoder that writes a RequestMetrics as a protobuf message with five fields,
 * durationMs, handledErrors, partiallyHandledErrors, unhandledErrors and httpResponseCode, tagged
 * 1 to 5. Each field descriptor is built once at class load with an unmodifiable annotation map
 * holding its tag number.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtobufEncoderMetrics implements ObjectEncoder2 {
    public static final ProtobufEncoderMetrics INSTANCE = new ProtobufEncoderMetrics();
    /**
     * The tag in each map is what ProtobufWriter uses as the field number, so changing one changes
     * the wire format read by decoders.
     */
    public static final FieldDescriptor2 DURATION_MS_DESCRIPTOR = new FieldDescriptor2("durationMs", MapUtils.unmodifiableCopy(ProtoFieldBuilder.buildFieldMap(ProtobufTag.class, new ProtobufTagImpl(1))));
    public static final FieldDescriptor2 HANDLED_ERRORS_DESCRIPTOR = new FieldDescriptor2("handledErrors", MapUtils.unmodifiableCopy(ProtoFieldBuilder.buildFieldMap(ProtobufTag.class, new ProtobufTagImpl(2))));
    public static final FieldDescriptor2 PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = new FieldDescriptor2("partiallyHandledErrors", MapUtils.unmodifiableCopy(ProtoFieldBuilder.buildFieldMap(ProtobufTag.class, new ProtobufTagImpl(3))));
    public static final FieldDescriptor2 UNHANDLED_ERRORS_DESCRIPTOR = new FieldDescriptor2("unhandledErrors", MapUtils.unmodifiableCopy(ProtoFieldBuilder.buildFieldMap(ProtobufTag.class, new ProtobufTagImpl(4))));
    public static final FieldDescriptor2 HTTP_RESPONSE_CODE_DESCRIPTOR = new FieldDescriptor2("httpResponseCode", MapUtils.unmodifiableCopy(ProtoFieldBuilder.buildFieldMap(ProtobufTag.class, new ProtobufTagImpl(5))));

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        RequestMetrics requestMetrics = (RequestMetrics) object;
        ProtoWriter protoWriter = (ProtoWriter) obj;
        // Fields are written in tag order. With ProtobufWriter, writeValue omits a null, zero or
        // empty value, so a reader sees the default for that field.
        protoWriter.writeValue(DURATION_MS_DESCRIPTOR, requestMetrics.durationMs);
        protoWriter.writeValue(HANDLED_ERRORS_DESCRIPTOR, requestMetrics.handledErrors);
        protoWriter.writeValue(PARTIALLY_HANDLED_ERRORS_DESCRIPTOR, requestMetrics.partiallyHandledErrors);
        protoWriter.writeValue(UNHANDLED_ERRORS_DESCRIPTOR, requestMetrics.unhandledErrors);
        protoWriter.writeValue(HTTP_RESPONSE_CODE_DESCRIPTOR, requestMetrics.httpResponseCode);
    }
}
