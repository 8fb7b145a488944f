/*
 * Reads one JSON object from a reader and returns its nextRequestWaitMillis value wrapped in a
 * RetryInfoResult.
 */
package com.norvavel.translate;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;

public abstract class RetryInfoParser {
    public abstract long getNextRequestWaitMillis();

    @NonNull
    public static RetryInfoResult parseNextRequestWait(@NonNull BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Other names are skipped whole: with {"a":[1],"nextRequestWaitMillis":"500"} the
                // array is skipped and 500 is returned, whether the value arrives as a string or a
                // number.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new RetryInfoResult(Long.parseLong(jsonReader.nextString()));
                    }
                    return new RetryInfoResult(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without that field, and the finally block still closes
            // the reader along with the underlying BufferedReader.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
