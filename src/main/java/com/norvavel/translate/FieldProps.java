package com.norvavel.translate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What the renamed proto encoders' field-property helpers do under their many names: a field's
 * properties map an annotation type to its value (the field's tag); the next field takes the next
 * tag; a finished map is sealed into an unmodifiable copy.
 */
public final class FieldProps {
    public static HashMap of(Object type, Object value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    public static Tag next(Object props, int tag, Object mode) {
        return new Tag(tag, mode);
    }

    public static Map seal(Object props) {
        return props instanceof Map ? Collections.unmodifiableMap(new HashMap((Map) props)) : Collections.singletonMap(props, props);
    }

    /** Tag of the next field (number and int encoding). */
    public static final class Tag {
        public final int tag;
        public final Object mode;

        public Tag(int tag, Object mode) {
            this.tag = tag;
            this.mode = mode;
        }
    }
}
