/*
 * Runnable that reports queued events. When AppUtils.cachedFlag is clear, it reads cached
 * report_event entries and turns each into a map. Each map holds the entry's key, time, attributes
 * and channel, plus the stored ad show and click counter maps with their totals. The maps are sent
 * as one JSON array to the adtrack path under the configured base URL, together with the entries'
 * timestamps. The flag is set before sending, so later runs send nothing while it stays set.
 */
package com.norvavel.translate;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class ReportEventTask implements Runnable {
    @Override
    public final void run() {
        List<CacheEntry> eventList;
        // While the flag is set, nothing is queried or sent, whatever ReportSdkState.started
        // holds.
        if (AppUtils.cachedFlag) {
            if (ReportSdkState.started) {
                return;
            }
        } else if (!(eventList = ReportDatabase.getInstance(ReportSdkState.app).queryEvents("report_event", "20")).isEmpty()) {
            Application app = ReportSdkState.app;
            StringBuilder baseUrlBuilder = new StringBuilder();
            AdConfig adConfig = ReportSdkState.config;
            String baseUrl = adConfig != null ? adConfig.baseUrl : null;
            // A missing config or an empty baseUrl falls back to the built-in default host.
            if (TextUtils.isEmpty(baseUrl)) baseUrl = "https://stats.example";
            String url = CommonUtils.buildUrlWithParams(app, baseUrlBuilder.append(baseUrl).append("/adtrack").toString());
            List<Long> timestamps = new ArrayList<>();
            List<Map<String, Object>> eventsList = new ArrayList<>();
            for (CacheEntry entry : eventList) {
                Map<String, Object> eventData = new HashMap<>();
                eventData.put("key", entry.key);
                // ts comes from the entry's expiry field, while the separate timestamp list below
                // uses entry.timestamp.
                eventData.put("ts", entry.expiry);
                if (entry.attributes != null) {
                    eventData.put("ext", entry.attributes);
                }

                AdConfig adConfig2 = ReportSdkState.config;
                String channelName = "";
                // jchannel is added only when the config has a non-empty channel, and the config
                // is re-read for each entry.
                if (!TextUtils.isEmpty(adConfig2 != null ? adConfig2.channel : "")) {
                    AdConfig adConfig3 = ReportSdkState.config;
                    if (adConfig3 != null) channelName = adConfig3.channel;
                    eventData.put("jchannel", channelName);
                }

                // The counter maps are read again for every entry and left out when null.
                Map<String, Map<String, Integer>> adShowMap = AppUtils.readCounterMap("key_ad_show_counter_map");
                if (adShowMap != null) {
                    eventData.put("ad_s", adShowMap);
                    int adShowCount = 0;
                    // The total sums every inner count, so {a={x=2,y=3}, b={x=1}} gives 6.
                    for (Map<String, Integer> showCounts : adShowMap.values()) {
                        for (Integer count : showCounts.values()) {
                            adShowCount += count;
                        }
                    }
                    eventData.put("ad_s_count", adShowCount);
                }

                Map<String, Map<String, Integer>> adClickMap = AppUtils.readCounterMap("key_ad_click_counter_map");
                if (adClickMap != null) {
                    eventData.put("ad_c", adClickMap);
                    int adClickCount = 0;
                    for (Map<String, Integer> clickCounts : adClickMap.values()) {
                        for (Integer count : clickCounts.values()) {
                            adClickCount += count;
                        }
                    }
                    eventData.put("ad_c_count", adClickCount);
                }

                eventsList.add(eventData);
                // timestamps stays in the same order as eventsList, with one value per entry.
                timestamps.add(entry.timestamp);
            }

            JsonRequest jsonRequest = new JsonRequest(url, new JSONArray(eventsList), new TimestampList(timestamps));
            // Set before send, so a run that starts in the meantime skips sending.
            AppUtils.cachedFlag = true;
            jsonRequest.send();
        }
    }
}
