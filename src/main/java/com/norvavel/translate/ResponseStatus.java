/*
 * Mutable holder for a request URL with its status code, flags and optional headers; toString
 * shows only the status and the URL.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class ResponseStatus {
    @NonNull
    public final String url;
    public int status;
    public int flags;

    @Nullable
    public Map<String, String> headers;

    public ResponseStatus(@NonNull String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return "Status=" + status +
                "\nmUrl=" + url;
    }
}
