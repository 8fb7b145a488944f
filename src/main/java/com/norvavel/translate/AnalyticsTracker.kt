package com.norvavel.translate

import android.content.Context
import android.os.Bundle

/**
 * The Umeng event reporter (AnalyticsHelper) and the VIP page launcher (VipHelper), merged under
 * one name: the Bundle events go through AnalyticsHelper.reportEventWithBundle.
 */
object AnalyticsTracker {
    @JvmStatic
    fun reportEventWithBundle(context: Context?, eventId: String, parameters: Bundle?) =
        AnalyticsHelper.reportEventWithBundle(context, eventId, parameters)

    @JvmStatic
    fun reportEvent(context: Context?, eventId: String, parameters: Bundle?) =
        AnalyticsHelper.reportEventWithBundle(context, eventId, parameters)

    @JvmStatic
    fun logEvent(context: Context?, eventId: String, parameters: Bundle?) =
        AnalyticsHelper.reportEventWithBundle(context, eventId, parameters)

    @JvmStatic
    fun startVipOrSubActivity(context: Context, source: String) = VipHelper.startVipOrSubActivity(context, source)
}
