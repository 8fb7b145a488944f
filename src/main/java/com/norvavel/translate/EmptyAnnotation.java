/*
 * Implements the Annotation2 annotation as a singleton with no members, so equality, hash and text
 * follow the annotation contract for the member-less case.
 */
package com.norvavel.translate;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements Annotation2 {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Annotation2.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Annotation2 instance compares equal because there are no members to compare.
        if (!(obj instanceof Annotation2))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero is the sum of member hashes when there are no members.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces "@", the fully qualified Annotation2 name, and then "()".
        sb.append("@").append(Annotation2.class.getName()).append("(");
        sb.append(")");
        return sb.toString();
    }
}
