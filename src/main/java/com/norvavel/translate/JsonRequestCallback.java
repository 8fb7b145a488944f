package com.norvavel.translate;

import org.json.JSONObject;

/** The answer of a report-SDK JsonRequest: the parsed JSON body, or an error code. */
public interface JsonRequestCallback {
    void onSuccess(JSONObject json);

    void onError(int errorCode);

    /** onError under the name the HTTP error path (NotifyRunnable) calls it. */
    default void onResult(int errorCode) {
        onError(errorCode);
    }
}
