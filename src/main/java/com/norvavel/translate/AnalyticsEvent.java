/*
 * Sends one analytics event when a token callback fires. The event id, its optional attributes and
 * the shared base parameters go into one map, which is wrapped in a one-element JSON array and
 * sent with a JsonRequest to a URL built from the app state.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class AnalyticsEvent implements TokenCallback {
    public final String eventId;
    public final Map attributes;

    @Override
    public final void onResult(Object result) {
        // The result must be an Integer or null, or the cast throws ClassCastException.
        Integer num = (Integer) result;
        Map commonParams;
        ArrayList arrayList = new ArrayList();
        Map hashMap = new HashMap();
        hashMap.put("eventId", eventId);
        Map map = attributes;
        // Attributes are only added when non-null, so a null map leaves the key absent rather than
        // mapped to null.
        if (map != null) {
            hashMap.put("attributes", map);
        }
        commonParams = CommonUtils.buildBaseParams(ReportSdkState.app);
        // Merged last, so a base parameter named eventId or attributes overwrites the event's own
        // value.
        hashMap.putAll(commonParams);
        arrayList.add(hashMap);
        String str = "";
        String url = CommonUtils.buildUrlWithParams(ReportSdkState.app, str);
        JSONArray jsonArray = new JSONArray(arrayList);
        new JsonRequest(url, jsonArray, new PhoneLoginTokenListener()).send();
    }

    public AnalyticsEvent(String eventId, Map attributes) {
        this.eventId = eventId;
        this.attributes = attributes;
    }
}
