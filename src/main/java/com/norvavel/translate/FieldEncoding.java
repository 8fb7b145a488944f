/*
 * Static helpers: one builds a ProtobufAnnotationImpl from a tag number and a NumberMode, and the
 * other classifies small integer kind codes.
 */
package com.norvavel.translate;

import java.util.Collections;
import java.util.HashMap;

public final class FieldEncoding {
    public static ProtobufAnnotationImpl buildDescriptor(HashMap hashMap, int i, NumberMode numberMode) {
        Collections.unmodifiableMap(new HashMap(hashMap));
        return new ProtobufAnnotationImpl(i, numberMode);
    }

    /**
     * Kinds 1, 2 and 3 give false, while kinds 4 and 5 give true.
     */
    public static boolean isTerminalKind(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }
}
