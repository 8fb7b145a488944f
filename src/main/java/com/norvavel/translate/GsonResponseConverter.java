/*
 * Turns an OkHttp ResponseBody into a T by streaming its characters through a JsonReader made by
 * the given Gson and reading them with the given TypeAdapter.
 */
package com.norvavel.translate;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

public final class GsonResponseConverter<T> implements ApiConverter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object o) throws IOException {
        // A ClassCastException here means the caller passed something other than a ResponseBody.
        ResponseBody value = (ResponseBody) o;
        Reader reader = value.charStream();
        // The reader is created by Gson, so it takes its leniency settings from that Gson
        // instance.
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            // Reading stops after one JSON value, so any token left after it makes the conversion
            // fail instead of being silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether parsing succeeds or throws, which releases the underlying
            // connection.
            value.close();
        }
    }
}
