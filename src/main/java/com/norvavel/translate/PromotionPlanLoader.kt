/*
 * A singleton retry task that posts to the base URL plus "/abevent" under its own event key. load
 * reads a stored attempt counter and either sends right away or schedules a ReorderTask on the
 * handler. Once the counter exceeds 12, or a response carries a nonzero "cid", the completion flag
 * is set and shouldRetry returns false.
 */
package com.norvavel.translate

import android.os.Handler
import com.base.subscribe.SubInitManager
import org.json.JSONObject

object PromotionPlanLoader : RetryableEventTask() {

    override fun getEventKey() = "PromotionPlanLoader"

    override fun getUrl() = "${XhStats.getBaseUrl()}/abevent"

    override fun load(immediate: Boolean) {
        val count = AppUtils.getCounterPrefs().getInt("key_event_count_PromotionPlanLoader", 0)
        // Worked delays: a count of 3 that is not immediate waits 2000 ms, a count of 7 waits
        // 10000 ms, and a count of 13 skips this branch and marks loading complete.
        if (count <= 12) {
            // The first attempts are retried sooner than the later ones
            val delay = if (immediate) 0L else if (count < 5) 2000L else 10000L
            if (immediate) {
                sendRetryRequest(count)
                return
            }
            (handler as Handler).postDelayed(ReorderTask(this, count), delay)
            return
        }
        AppUtils.getCounterPrefs().edit().putBoolean("key_promotion_plan_load_complete", true).apply()
    }

    override fun shouldRetry(): Boolean {
        val completed = AppUtils.getCounterPrefs().getBoolean("key_promotion_plan_load_complete", false)
        if (!completed) {
            XhStats.isStarted()
        } else {
            XhStats.isStarted()
        }
        // Retries continue only while the completion flag is unset.
        return !completed
    }

    override fun handleResponse(responseJson: JSONObject): Boolean {
        // A missing "cid" yields 0, which counts as no plan.
        val code = IntHolder().apply { value = responseJson.optInt("cid", 0) }
        if (!responseJson.isNull("ad_cpid")) responseJson.optString("ad_cpid")
        if (!responseJson.isNull("ad_aid")) responseJson.optString("ad_aid")
        if (!responseJson.isNull("ad_cid")) responseJson.optString("ad_cid")
        if (!responseJson.isNull("promotion_name")) responseJson.optString("promotion_name")
        if (!responseJson.isNull("project_name")) responseJson.optString("project_name")
        if (!responseJson.isNull("ad_cpname")) responseJson.optString("ad_cpname")
        if (!responseJson.isNull("ad_aname")) responseJson.optString("ad_aname")
        // A zero code returns false and leaves the flag unset, so later retries still run.
        if (code.value != 0) {
            AppUtils.getCounterPrefs().edit().putBoolean("key_promotion_plan_load_complete", true).apply()
            val subscribeConfig = XhStats.config?.callback
            // The flag is set even when no subscribe callback is configured; in that case only the
            // listener notification is skipped.
            if (subscribeConfig != null) {
                SubInitManager.initListener?.onPromotionPlanLoaded(code)
            }
            return true
        }
        return false
    }
}
