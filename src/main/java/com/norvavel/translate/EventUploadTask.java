/*
 * Runnable that does one of two jobs picked by mode: mode 0 starts the headset media session, and
 * any other mode uploads cached behavior events. The upload reads entries from the report
 * database, turns each into a map of eventId, optional attributes and base params, and posts them
 * as one JSON array. The entries' timestamps are handed to the response callback as their ids.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public final class EventUploadTask implements Runnable {
    public final int mode;

    public EventUploadTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                HeadsetAudioRouter router = HeadsetAudioRouter.instance;
                // getClass on the instance throws NullPointerException if it is null, before the
                // static call runs.
                router.getClass();
                HeadsetAudioRouter.startHeadsetMediaSession();
                break;
            default:
                // The upload is skipped while reportEnabled is true; it is set just before each
                // send, so later runs skip while it stays set.
                if (CommonUtils.reportEnabled){
                boolean logEnabled = ReportSdkState.logEnabled;
                break;
                }
                ArrayList<CacheEntry> queryEvents = ReportDatabase.getInstance(ReportSdkState.app).queryEvents("behavior_event", "5");
                // With no cached events nothing is sent and the flag is left unchanged.
                if (queryEvents.isEmpty()) {
                    break;
                }
                ArrayList ids = new ArrayList();
                ArrayList events = new ArrayList();
                int size = queryEvents.size();
                for(int index = 0; index < size; ++index) {
                    CacheEntry entry = queryEvents.get(index);
                    HashMap hashMap = new HashMap();
                    hashMap.put("eventId", entry.key);
                    if (entry.attributes != null) {
                        hashMap.put("attributes", entry.attributes);
                    }
                    hashMap.putAll(CommonUtils.buildBaseParams(ReportSdkState.app));
                    events.add(hashMap);
                    ids.add(Long.valueOf(entry.timestamp));
                }

                JsonRequest request = new JsonRequest("https://events.example/", new JSONArray(events), new ListResponseCallback(ids));
                CommonUtils.reportEnabled = true;
                request.execute();
                break;
        };
    }

}
