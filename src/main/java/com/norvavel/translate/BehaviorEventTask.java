/*
 * Runnable that records one behavior event: run inserts it into the ReportDatabase instance for
 * ReportSdkState.app under the type "behavior_event". It passes the name, value and extras, plus
 * an AnalyticsEvent built from the same name and extras.
 */
package com.norvavel.translate;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BehaviorEventTask implements Runnable {
    public final String eventName;
    public final Map extras;
    public final long eventValue;

    public BehaviorEventTask(String eventName, long eventValue, Map extras) {
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.extras = extras;
    }

    @Override
    public final void run() {
        String actionName = eventName;
        ReportDatabase.getInstance(ReportSdkState.app).insertEvent("behavior_event", actionName, eventValue, extras, new AnalyticsEvent(actionName, extras));
    }
}
