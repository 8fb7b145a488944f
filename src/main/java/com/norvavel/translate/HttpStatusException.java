/*
 * Signals an HTTP failure with a message such as "url, status code: 404" and an optional
 * underlying IOException as its cause.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1;

    public HttpStatusException(final int statusCode, final String url, @Nullable final IOException ioException) {
        super(url + ", status code: " + statusCode, ioException);
    }
}
