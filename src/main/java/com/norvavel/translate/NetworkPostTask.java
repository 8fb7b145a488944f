/*
 * Sends a byte payload for a ResponseStatus with bounded retries. execute resets the "nf" counter
 * and calls sendRequest; on a NetworkException it logs, copies the exception's status onto the
 * request and into the callback's results[0], and counts down the callback's latch. A
 * RetryableException is retried after a three-second sleep while the counter is below 3.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.NonNull;

public final class NetworkPostTask extends NetworkTask {
    public final TranslationMarker callback;
    public final ResponseStatus request;
    public final byte[] requestBody;

    public NetworkPostTask(@NonNull Context context, @NonNull byte[] bArr, @NonNull ResponseStatus responseStatus, @NonNull CountingCallback countingCallback) {
        super(context, responseStatus);
        this.request = responseStatus;
        int length = bArr.length;
        this.callback = countingCallback;
        this.requestBody = bArr;
    }

    @Override
    public final void execute() {
        this.retryCounter.put(0, "nf");
        while (true) {
            try {
                sendRequest(this.request, this.requestBody, this.callback);
                return;
            } catch (NetworkException e) {
                StringBuilder sb = new StringBuilder("post Failed ");
                String str = e.message;
                sb.append(str);
                Logger2.logWarning(sb.toString(), e);
                this.request.status = e.status;
                CountingCallback countingCallback = (CountingCallback) this.callback;
                countingCallback.results[0] = this.request.status;
                countingCallback.latch.countDown();
                return;
            } catch (RetryableException e2) {
                // "nf" holds the number of retries already made
                int i = this.retryCounter.get("nf", 3);
                // Example: the first retry reads 0, stores 1 and logs "Retry post 0 times"; once
                // the stored count is 3, execute returns, so at most four attempts are made.
                if (i >= 3) {
                    return;
                }
                this.retryCounter.put(i + 1, "nf");
                Logger2.logWarning("Retry post " + i + " times", e2);
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException unused) {
                }
            }
        }
    }

    public final void sendRequest(@NonNull ResponseStatus responseStatus, @NonNull byte[] bArr, @NonNull TranslationMarker translationMarker) throws NetworkException, RetryableException {
        Logger2.logDebug("start post " + responseStatus.url);
        // Logs the target URL, then throws NetworkException with status 195, so execute ends on
        // its failure branch after a single attempt.
        throw new NetworkException(195, "no allow network");
    }
}
