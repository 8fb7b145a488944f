/*
 * Builds converters from one shared Gson. Each factory method looks up Gson's TypeAdapter for the
 * requested Type and wraps it, together with that Gson, in a converter object; the annotations and
 * factory arguments are not consulted.
 */
package com.norvavel.translate;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/** Converts request bodies to JSON and JSON replies to any type, with the Gson given. */
public final class GsonConverterFactory extends ApiConverter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ApiConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, ApiClientFactory factory) {
        // Gson caches adapters per type token, so repeated calls for the same type reuse one
        // adapter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseConverter<>(gson, adapter);
    }

    @Override
    public ApiConverter stringConverter(Type type) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Built the same way as the response converter, from the adapter for this type.
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
