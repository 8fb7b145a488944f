package com.norvavel.translate;

import java.lang.annotation.Annotation;
import java.util.Map;

/** A proto field: its name and its properties (annotation type -> value, e.g. the field's tag). */
public final class FieldDescriptor2 {
    public final String name;
    public final Map properties;

    public FieldDescriptor2(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public <T extends Annotation> T getAnnotation(Class<T> type) {
        return (T) properties.get(type);
    }
}
