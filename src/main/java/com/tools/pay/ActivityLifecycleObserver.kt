/*
 * Forwards activity resumes to a callback and filters out activities whose class name contains any
 * excluded fragment. When an excluded activity pauses, stops or is destroyed, a one-shot flag is
 * set. The next resume of a non-excluded activity is then swallowed instead of forwarded.
 */
package com.tools.pay

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tools.pay.utils.Logger

class ActivityLifecycleObserver(
    private val excludeActivities: List<String>,
    private val onResume: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {

    /**
     * Set by pause, stop or destroy of an excluded activity, and cleared by the first non-excluded
     * resume, which it suppresses.
     */
    private var skipNextResume: Boolean = false

    companion object {
        @JvmField
        val defaultExcludeActivities = listOf("com.mobile.auth.gatewayauth", "com.jywell.phonelogin")
    }

    /**
     * Uses a substring match on the runtime class name, so one package-like entry excludes every
     * class under it. An empty list excludes nothing.
     */
    private fun Activity.isExcluded(): Boolean {
        if (excludeActivities.isEmpty()) return false
        val activityName = this::class.java.name
        return excludeActivities.any { activityName.contains(it) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.d("onActivityCreated ${activity.javaClass.name}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.d("onActivityDestroyed ${activity.javaClass.name}")

        if (activity.isExcluded()) {
            skipNextResume = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.d("onActivityPaused ${activity.javaClass.name}")

        if (activity.isExcluded()) {
            skipNextResume = true
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.d("onActivityResumed ${activity.javaClass.name}")
        if (activity.isExcluded()) return

        // Only one resume is skipped, however many excluded callbacks set the flag before it.
        if (skipNextResume) {
            skipNextResume = false
            return
        }

        onResume.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.d("onActivityStarted ${activity.javaClass.name}")
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity.isExcluded()) {
            skipNextResume = true
        }
    }

}
