/*
 * Converter factory for String and the primitive types with their boxed forms. stringConverter
 * returns one shared plain-text converter for any of these types. responseBodyConverter picks a
 * type-specific converter for reading a response body. Both methods return null for every other
 * type.
 */
package com.norvavel.translate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

public final class PrimitiveConverterFactory extends ApiConverter.Factory {

    @Override
    public final @Nullable ApiConverter stringConverter(Type type) {
        // Types are compared by identity, so only these exact Class objects match; a parameterized
        // or wildcard Type never equals them and gets null.
        if (type == String.class
                || type == boolean.class
                || type == Boolean.class
                || type == byte.class
                || type == Byte.class
                || type == char.class
                || type == Character.class
                || type == double.class
                || type == Double.class
                || type == float.class
                || type == Float.class
                || type == int.class
                || type == Integer.class
                || type == long.class
                || type == Long.class
                || type == short.class
                || type == Short.class) {
            return PlainTextConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final @Nullable ApiConverter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                           Annotation[] annotations, ApiClientFactory clientFactory) {
        // Each branch below accepts both the boxed and the primitive class, so int and Integer
        // both resolve to IntegerConverter, and char goes to CharacterConverter; String has its
        // own converter.
        if (type == String.class) {
            return StringConverter.INSTANCE;
        }
        if (type == Boolean.class || type == boolean.class) {
            return BooleanConverter.INSTANCE;
        }
        if (type == Byte.class || type == byte.class) {
            return ByteConverter.INSTANCE;
        }
        if (type == Character.class || type == char.class) {
            return CharacterConverter.INSTANCE;
        }
        if (type == Double.class || type == double.class) {
            return DoubleConverter.INSTANCE;
        }
        if (type == Float.class || type == float.class) {
            return FloatConverter.INSTANCE;
        }
        if (type == Integer.class || type == int.class) {
            return IntegerConverter.INSTANCE;
        }
        if (type == Long.class || type == long.class) {
            return LongConverter.INSTANCE;
        }
        if (type == Short.class || type == short.class) {
            return ShortConverter.INSTANCE;
        }
        return null;
    }
}
