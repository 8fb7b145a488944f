package com.norvavel.translate;

/**
 * The failure a CompletableFuture call ends with when the server answers with an error status
 * (Retrofit's HttpException): the message names the status code and its message.
 */
public final class ApiException2 extends RuntimeException {
    public ApiException2(HttpResponse<?> response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
