package com.norvavel.translate;

import java.util.List;

import org.json.JSONObject;

/**
 * The answer to one batch of "report_event" rows (ReportEventTask): on success the sent rows (their
 * ids) are deleted and the next batch goes out; on failure the in-flight flag is cleared and the
 * batch is sent again later.
 */
public final class TimestampList implements JsonRequestCallback {
    public final List<Long> ids;

    public TimestampList(List<Long> ids) {
        this.ids = ids;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        AppUtils.reportHandler.post(new DeferredTask(this.ids, 5));
    }

    @Override
    public final void onError(int errorCode) {
        AppUtils.reportHandler.post(new DelayedResetRunnable());
    }
}
