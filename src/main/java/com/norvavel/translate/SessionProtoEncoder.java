/*
 * Encoder singleton for ReservedMarkerD messages written through a ProtoWriter. When the class
 * loads, its static block nests MarkerAnnotation maps and passes the result to
 * AnnotationChecks.verify.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionProtoEncoder implements Encoder {
    public static final SessionProtoEncoder instance = new SessionProtoEncoder();

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ReservedMarkerD message = (ReservedMarkerD) o;
        ProtoWriter pw = (ProtoWriter) o1;
        throw null;
    }

    static {
        Class<MarkerAnnotation> annotationClz = MarkerAnnotation.class;
        Class<MarkerAnnotation> fieldClz = MarkerAnnotation.class;
        Class<MarkerAnnotation> msgClz = MarkerAnnotation.class;
        NumberMode wireType = NumberMode.DEFAULT;
        // Built from the inside out: a MarkerAnnotationImpl created with 1 is wrapped by withTag 2
        // and then withTag 3, all using NumberMode.DEFAULT.
        AnnotationChecks.verify(MarkerAnnotationMaps.of(msgClz, MarkerTags.withTag(MarkerAnnotationMaps.of(fieldClz,
                MarkerTags.withTag(MarkerAnnotationMaps.of(annotationClz, new MarkerAnnotationImpl(1, wireType)), 2, wireType)),
                3, wireType)));
    }
}
