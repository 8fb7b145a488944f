/*
 * Sends a JSON object or array to a URL over HttpURLConnection and reports the outcome on the main
 * thread through runnables that hold this request. sendAsync and the no-argument aliases hand the
 * work to ReportSdkState.executor. send(String) does the blocking exchange itself: it configures
 * the connection, writes the UTF-8 body for POST, then reads the response. Status 200 is parsed
 * into a JSONObject and posted in a DispatchRunnable9. Any other status is posted in a
 * NotifyRunnable with the code and the error text. Any exception is posted in an ErrorReporter.
 */
package com.norvavel.translate;

import android.text.TextUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonRequest {
    public final String url;
    public final JSONObject body;
    public final JSONArray bodyArray;
    public final JsonRequestCallback callback;

    /**
     * The two constructors each set exactly one of body and bodyArray and leave the other null.
     */
    public JsonRequest(String url, JSONObject body, JsonRequestCallback callback) {
        this.url = url;
        this.body = body;
        this.bodyArray = null;
        this.callback = callback;
    }

    public JsonRequest(String url, JSONArray body, JsonRequestCallback callback) {
        this.url = url;
        this.body = null;
        this.bodyArray = body;
        this.callback = callback;
    }

    public final void sendAsync() {
        // Queues a DispatchRunnable7 built from this request onto the shared executor and returns
        // at once.
        ReportSdkState.executor.execute(new DispatchRunnable7(this, 1));
    }

    /** sendAsync under the names the report SDK's senders call it. */
    public final void execute() {
        sendAsync();
    }

    /**
     * Despite its name, the no-argument send is asynchronous, unlike send(String), which blocks.
     */
    public final void send() {
        sendAsync();
    }

    /** send(method) under the names the report runners call it. */
    public final void execute(String method) {
        send(method);
    }

    public final void report(String method) {
        send(method);
    }

    /**
     * Runs on the calling thread and may block for up to the connect timeout plus the read
     * timeout, so on Android it must not be called from the main thread.
     */
    public final void send(String method) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Output is enabled only for POST, so other methods send no body.
            conn.setDoOutput("POST".equals(method));
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod(method);
            // Both timeouts are in milliseconds, 30 seconds each.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("connection", "keep-alive");
            // Identity encodings ask for an uncompressed exchange, so the response bytes can be
            // decoded directly as UTF-8 text.
            conn.setRequestProperty("Content-Encoding", "identity");
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/json");

            HashMap<String, String> headers = new HashMap<>();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
            conn.connect();

            if ("POST".equals(method)) {
                // When neither body nor bodyArray is set, a POST writes zero bytes.
                String body = "";
                if (this.body != null) {
                    body = this.body.toString();
                } else if (bodyArray != null) {
                    body = bodyArray.toString();
                }
                TextUtils.isEmpty(body);
                // try-with-resources closes the writer and the stream before getResponseCode,
                // which completes the request and reads the status.
                try (OutputStream os = conn.getOutputStream();
                     OutputStreamWriter writer = new OutputStreamWriter(os, StandardCharsets.UTF_8)) {
                    writer.write(body);
                    writer.flush();
                }
            }

            int statusCode;
            InputStream is;
            // Only 200 counts as success; a 201 or 204 reply takes the error branch and is
            // reported with its code.
            if ((statusCode = conn.getResponseCode()) == 200) {
                is = conn.getInputStream();
                String content;
                try (is) {
                    // Copies the stream in 4096-char chunks into a StringWriter until read returns
                    // -1.
                    StringWriter writer = new StringWriter();
                    String charset = StandardCharsets.UTF_8.name();
                    if (charset == null) {
                        Reader reader = new InputStreamReader(is);
                        char[] buffer = new char[4096];
                        int n;
                        while (-1 != (n = reader.read(buffer))) {
                            writer.write(buffer, 0, n);
                        }
                    } else {
                        Reader reader = new InputStreamReader(is, charset);
                        char[] buffer = new char[4096];
                        int n;
                        while (-1 != (n = reader.read(buffer))) {
                            writer.write(buffer, 0, n);
                        }
                    }
                    content = writer.toString();
                }
                ReportSdkState.isStarted();
                // A 200 body that is not a JSON object, such as "[1]" or an empty reply, throws
                // JSONException here and is reported through ErrorReporter instead.
                JSONObject result = new JSONObject(content);
                ReportSdkState.mainHandler.post(new DispatchRunnable9((byte) 3, this, result));
            } else {
                is = conn.getErrorStream();
                String errorMsg = null;
                if (is != null) {
                    try (is) {
                        StringWriter writer = new StringWriter();
                        String charset = StandardCharsets.UTF_8.name();
                        if (charset == null) {
                            Reader reader = new InputStreamReader(is);
                            char[] buffer = new char[4096];
                            int n;
                            while (-1 != (n = reader.read(buffer))) {
                                writer.write(buffer, 0, n);
                            }
                        } else {
                            Reader reader = new InputStreamReader(is, charset);
                            char[] buffer = new char[4096];
                            int n;
                            while (-1 != (n = reader.read(buffer))) {
                                writer.write(buffer, 0, n);
                            }
                        }
                        errorMsg = writer.toString();
                    }
                }
                if (ReportSdkState.isStarted()) {
                    TextUtils.isEmpty(errorMsg);
                }
                // Posts the status code with the error text, which may be null.
                ReportSdkState.mainHandler.post(new NotifyRunnable(this, statusCode, errorMsg));
            }
        } catch (Exception e) {
            // Failures in opening, writing, reading or parsing all end here, after the stack trace
            // is printed.
            e.printStackTrace();
            if (ReportSdkState.isStarted()) {
                e.getMessage();
            }
            ReportSdkState.mainHandler.post(new ErrorReporter(this, e));
        } finally {
            // Disconnects on every exit path once a connection was opened.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
