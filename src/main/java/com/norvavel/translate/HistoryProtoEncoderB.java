/*
 * Encoder singleton for ValueHolder3 messages written through a ProtoWriter. When the class loads,
 * its static block builds nested ProtoTag annotation maps and passes them to
 * AnnotationChecks.verify.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class HistoryProtoEncoderB implements Encoder {
    public static final HistoryProtoEncoderB instance = new HistoryProtoEncoderB();

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ValueHolder3 message = (ValueHolder3) o;
        ProtoWriter pw = (ProtoWriter) o1;
        throw null;
    }

    static {
        Class<ProtoTag> annotationClz = ProtoTag.class;
        Class<ProtoTag> fieldClz = ProtoTag.class;
        Class<ProtoTag> msgClz = ProtoTag.class;
        SampleEncoding wireType = SampleEncoding.DEFAULT;
        // Built from the inside out: a ProtoTagImpl created with 1 is wrapped by withTag 2, then
        // withTag 3, each using SampleEncoding.DEFAULT.
        AnnotationChecks.verify(AnnotationMaps.of(msgClz, TaggedAnnotations.withTag(AnnotationMaps.of(fieldClz,
                TaggedAnnotations.withTag(AnnotationMaps.of(annotationClz, new ProtoTagImpl(1, wireType)), 2, wireType)),
                3, wireType)));
    }
}
