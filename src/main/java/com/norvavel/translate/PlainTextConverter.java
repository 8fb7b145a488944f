/*
 * Converts any value into a plain-text request body encoded as UTF-8. Because the value goes
 * through String.valueOf, a null value becomes the text "null".
 */
package com.norvavel.translate;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PlainTextConverter<T> implements ApiConverter {
    public static final PlainTextConverter<Object> INSTANCE = new PlainTextConverter<>();

    public static final MediaType TEXT_PLAIN = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public final Object convert(Object value) throws IOException {
        String text = String.valueOf(value);
        return RequestBody.create(TEXT_PLAIN, text);
    }

}
