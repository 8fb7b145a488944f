package com.norvavel.translate;

import org.json.JSONObject;

/**
 * The answer to one resent AppLog event: a success goes to the event's listener, which deletes the
 * stored row and reports the result; an error keeps the row for the next retry.
 */
public final class EventResponseHandler implements JsonRequestCallback {
    public final TokenCallback listener;
    public final JSONObject body;
    public final Integer type;
    public final RequestState state;

    public EventResponseHandler(TokenCallback listener, JSONObject body, Integer type, RequestState state) {
        this.listener = listener;
        this.body = body;
        this.type = type;
        this.state = state;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        if (state.answered) {
            return;
        }
        state.answered = true;
        listener.onResult(json);
    }

    @Override
    public final void onError(int errorCode) {
        if (state.answered) {
            return;
        }
        state.answered = true;
        CommonUtils.log("AppLogReporter", "retry send AppLog event fail, code=", errorCode, "event=", body, "eventType=", type);
    }
}
