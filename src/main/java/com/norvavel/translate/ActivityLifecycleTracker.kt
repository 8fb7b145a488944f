/*
 * Tracks live activities by adding each one when it is created and removing it when it is
 * destroyed, so the list keeps creation order. The other callbacks do nothing. The companion holds
 * one optional instance, which is null until something assigns it.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's activity lifecycle tool (MyApplication registers
 * one shared instance): keeps the activities that are alive, oldest first.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    val activities = mutableListOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // remove drops the first equal entry. An activity not in the list leaves the list
        // unchanged.
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        var instance: ActivityLifecycleTracker? = null
    }
}
