/*
 * Posts JSON requests to the installations REST service through an OkHttp client with 10-second
 * connect, read and write timeouts. executeRequest returns the response body as a string on any
 * 2xx status. For network failures, body read failures and non-2xx statuses it returns null and
 * reports a RequestStatus to the two LatencyTracker objects. authToken starts out null.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class InstallationsRestClient {

    /**
     * Every request body is sent with this content type, declaring UTF-8 JSON.
     */
    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    public final OkHttpClient httpClient;
    public final NamedValue installationStore;
    public final InstallationsLogger logger;
    @Nullable
    public CachedAuthToken authToken;
    public final String baseUrl;

    public InstallationsRestClient(
            NamedValue isoStrToLongTransform, InstallationsLogger logger) {
        // Each of the three timeouts is 10,000 ms, so a stalled connect, read or write fails after
        // 10 seconds as an IOException.
        this.httpClient =
                new OkHttpClient.Builder()
                        .connectTimeout(10000, TimeUnit.MILLISECONDS)
                        .readTimeout(10000, TimeUnit.MILLISECONDS)
                        .writeTimeout(10000, TimeUnit.MILLISECONDS)
                        .build();
        this.installationStore = isoStrToLongTransform;
        this.logger = logger;
        this.authToken = null;
        this.baseUrl = "https://firebaseinstallations.googleapis.com/v1";
    }

    /**
     * Performs a blocking execute() on the calling thread, so it must not run on Android's main
     * thread. A null return means failure, and the RequestStatus passed to both trackers tells
     * which kind.
     */
    @Nullable
    public final String executeRequest(
            Headers headers,
            String uri,
            String requestBody,
            LatencyTracker requestTime,
            LatencyTracker responseTime) {
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, requestBody);
        Request authRequest =
                new Request.Builder().headers(headers).url(uri).post(body).build();

        Call authTokenCall = httpClient.newCall(authRequest);

        Response authTokenResponse;
        try {
            // An IOException here means no response arrived at all, so the failure is reported as
            // NO_CONNECTION rather than RPC_ERROR.
            authTokenResponse = authTokenCall.execute();
        } catch (IOException e) {
            String valueOf = String.valueOf(uri);
            StringBuilder sb =
                    new StringBuilder(valueOf.length() + 62);

            responseTime.enqueue(RequestStatus.NO_CONNECTION);
            requestTime.finishedQueue.deliver(RequestStatus.NO_CONNECTION);
            return null;
        }

        int statusCode = authTokenResponse.code();
        // The HTTP code is recorded before the status is checked, so it is saved for error
        // responses as well as successes.
        responseTime.state = statusCode;

        // The range is half-open: 200 through 299 count as success. For example, 204 reads the
        // body, while 300 and 404 take the error path below.
        if (statusCode >= 200 && statusCode < 300) {
            // try-with-resources closes the body, which releases the connection, even when reading
            // it throws.
            try (ResponseBody responseBody = authTokenResponse.body()) {
                String resp = responseBody.string();
                return resp;
            } catch (IOException e) {
                String valueOf2 = String.valueOf(uri);
                StringBuilder sb =
                        new StringBuilder(valueOf2.length() + 60);
                responseTime.enqueue(RequestStatus.RPC_ERROR);
                requestTime.finishedQueue.deliver(RequestStatus.RPC_ERROR);
                return null;
            }
        }

        String valueOf3 = String.valueOf(uri);
        StringBuilder sb3 = new StringBuilder(valueOf3.length() + 57);

        String errorMessage;
        try (ResponseBody responseBody = authTokenResponse.body()) {
            errorMessage = responseBody.string();
        } catch (IOException e) {
            // When the error body cannot be read, the placeholder text is used so that later steps
            // still get a non-null string.
            errorMessage = "<none>";
        }

        String errorText = String.valueOf(errorMessage);
        if (errorText.length() != 0) {
            "HTTP Response Body:\n".concat(errorText);
        }

        // Any non-2xx status, including 3xx, is reported as RPC_ERROR.
        responseTime.enqueue(RequestStatus.RPC_ERROR);
        requestTime.finishedQueue.deliver(RequestStatus.RPC_ERROR);
        return null;
    }
}
