package com.norvavel.translate;

import java.util.HashMap;

/**
 * The two fields of a protobuf map entry as MapEntryEncoder writes them: the key is field 1 and
 * the value field 2, both in the default number encoding (as ProtobufWriter's descriptors).
 */
public final class MapFieldKeys {
    public static final FieldDescriptor2 KEY_FIELD = field("key", 1);
    public static final FieldDescriptor2 VALUE_FIELD = field("value", 2);

    private static FieldDescriptor2 field(String name, int tag) {
        HashMap annotations = new HashMap<>();
        annotations.put(MarkerAnnotation.class, new ProtobufAnnotationImpl(tag, NumberMode.DEFAULT));
        return new FieldDescriptor2(name, MapUtils.unmodifiableCopy(annotations));
    }
}
