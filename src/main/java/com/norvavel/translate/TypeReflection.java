/*
 * Turns reflective Type values into what the call adapter and converter factories need. It gives
 * the raw class behind any type, picks one type argument with wildcards reduced to their bound,
 * and checks an annotation array for a given annotation type. All its methods are static and keep
 * no state, and the private constructor stops instances.
 */
package com.norvavel.translate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/** Type helpers for the call adapter and converter factories. */
public final class TypeReflection {
    private TypeReflection() {
    }

    /** The class behind a type: {@code List<String>} gives List, {@code ? extends Foo} gives Foo. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // A generic array such as List<String>[] has no Class of its own, so an empty array of
            // the raw component class is made and its class is taken, giving List[].
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // A type variable's bounds are not followed here, so it always maps to Object.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound is used. Java reports Object for a wildcard with no
            // explicit bound, so plain ? gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type " + type);
    }

    /** The index-th type argument, a wildcard giving its upper bound. */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // Example: Map<K, V> has two arguments, so index 2 or -1 throws.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            // A lower-bounded wildcard such as ? super Foo has Object as its upper bound, so it
            // gives Object.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * isInstance also matches subclasses of cls, and an empty array gives false.
     */
    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
