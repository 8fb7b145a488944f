package com.norvavel.translate;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

/**
 * Converts a value of type {@code F} to {@code T}.
 */
public interface ApiConverter<F, T> {

    /**
     * A null result is allowed, so callers must check it. Read or parse failures surface as
     * IOException.
     */
    @Nullable
    T convert(F value) throws IOException;

    /**
     * Creates {@link ApiConverter} instances; both methods return null for types this factory does not handle.
     */
    abstract class Factory {
        /**
         * Returns a converter from a {@link ResponseBody} to {@code type}, or null.
         */
        @Nullable
        public ApiConverter<ResponseBody, ?> responseBodyConverter(
                Type type,
                Annotation[] annotations,
                ApiClientFactory factory) {
            // The base class handles no type, so a subclass that overrides neither method
            // contributes nothing.
            return null;
        }

        /**
         * Returns a converter for {@code type}, or null.
         */
        @Nullable
        public ApiConverter stringConverter(Type type) {
            return null;
        }
    }
}
