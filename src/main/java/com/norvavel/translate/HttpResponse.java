package com.norvavel.translate;

import javax.annotation.Nullable;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

/** An HTTP reply: the raw OkHttp response, and the converted body or the unread error body. */
public final class HttpResponse<T> {
    public final okhttp3.Response raw;
    @Nullable public final T body;
    @Nullable public final ResponseBody errorBody;

    private HttpResponse(okhttp3.Response raw, @Nullable T body, @Nullable ResponseBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    /** A successful reply made in code, for a result that did not come from the wire as it is. */
    public static <T> HttpResponse<T> success(@Nullable T body) {
        return success(body, new okhttp3.Response.Builder()
                .code(200)
                .message("OK")
                .protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://localhost/").build())
                .build());
    }

    public static <T> HttpResponse<T> success(@Nullable T body, okhttp3.Response raw) {
        return new HttpResponse<>(raw, body, null);
    }

    public static <T> HttpResponse<T> error(ResponseBody body, okhttp3.Response raw) {
        return new HttpResponse<>(raw, null, body);
    }

    public int code() {
        return raw.code();
    }

    public String message() {
        return raw.message();
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }

    @Nullable
    public T body() {
        return body;
    }
}
