/*
 * Click handler for the debug screen that starts FloatButtonService when requestOverlayPermission
 * returns true; otherwise it starts nothing now.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.debug.DebugActivity
import com.raltevo.simple.module.floatwindow.FloatButtonService

class DebugFloatServiceLambda(private val activity: DebugActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (!AppUtils2.requestOverlayPermission(activity, 100)) {
            // The view and the value 2 go to a TaskRunnable posted 500 ms later.
            MainThreadPoster.postDelayed(500L, TaskRunnable(view, 2))
            return
        }
        val context = view.context ?: return
        context.startService(Intent(context, FloatButtonService::class.java))
    }
}
