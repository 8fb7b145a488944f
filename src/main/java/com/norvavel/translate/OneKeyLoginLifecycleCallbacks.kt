/*
 * Builds lifecycle callbacks that store the last resumed activity in PhoneLoginHelper.topActivity.
 * It is held weakly, so the helper does not keep the activity alive. While isHideOneKeyUI is set,
 * the callbacks also cancel the transition animation of one-key login activities on creation and
 * destruction. They only observe activities created after they are registered on the Application.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jywell.phonelogin.PhoneLoginHelper
import java.lang.ref.WeakReference

@Suppress("FunctionName")
fun OneKeyLoginLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
    return object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (PhoneLoginHelper.isHideOneKeyUI && PhoneLoginHelper.isOneKeyLoginActivity(activity)) {
                activity.overridePendingTransition(0, 0)
                // After the animation is suppressed, the created activity is handed to
                // PhoneLoginHelper.a.
                PhoneLoginHelper.a(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // This is overwritten on every resume, so it keeps pointing at the last resumed
            // activity even after that activity pauses.
            PhoneLoginHelper.topActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (PhoneLoginHelper.isHideOneKeyUI && PhoneLoginHelper.isOneKeyLoginActivity(activity)) {
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
