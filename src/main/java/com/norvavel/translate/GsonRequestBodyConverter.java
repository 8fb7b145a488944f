/*
 * Serializes a value to JSON with the given Gson type adapter into an in-memory okio buffer. It
 * then wraps the bytes as an OkHttp request body with a UTF-8 JSON media type.
 */
package com.norvavel.translate;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GsonRequestBodyConverter<T> implements ApiConverter {
    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public final Object convert(Object value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        JsonWriter jsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), UTF_8));
        this.adapter.write(jsonWriter, (T) value);
        // Closing flushes characters still held by the OutputStreamWriter into the buffer; reading
        // before this could miss the tail of the JSON.
        jsonWriter.close();
        // readByteString drains the whole buffer, so the body holds the complete serialized
        // output.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
