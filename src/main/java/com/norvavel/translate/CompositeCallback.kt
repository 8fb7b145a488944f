/*
 * Serves three unrelated Android callbacks from one object, and the meaning of target depends on
 * which callback fires. It is a PermissionFragment for the activity result, a View for insets and
 * a SubInfoActivity for tab setup. Each callback casts target to its own type, so an instance must
 * only serve the callback that matches the target it was built with.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.pay.ui.SubInfoActivity

class CompositeCallback(target: Any?) : ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy,
    OnApplyWindowInsetsListener {
    val target: Any?

    init {
        this.target = target
    }

    // Result of the background location permission request.
    override fun onActivityResult(granted: Any?) {
        // Both casts throw if target or the result has another type, and a null result also fails
        // the Boolean cast.
        val fragment = this.target as PermissionFragment
        val isGranted = granted as Boolean
        val pb = fragment.pb
        val task = fragment.task
        // Without both the bundle and the task, the result is dropped and no task is finished.
        if (pb != null && task != null) {
            if (isGranted) {
                pb.grantedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
                // Removing the permission from both denied sets leaves it only in the granted set.
                pb.deniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                pb.permanentDeniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                task.finish()
            } else {
                // The rationale result is discarded, so the denied sets stay as they were and the
                // task still finishes.
                fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION")
                task.finish()
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val targetView = this.target as View
        val params = targetView.layoutParams as ViewGroup.MarginLayoutParams
        // The target view's height becomes the top system inset, so a 24px inset gives a 24px tall
        // view. The insets are returned unconsumed.
        params.height = insets.systemWindowInsetTop
        targetView.layoutParams = params
        return insets
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        SubInfoActivity.configureTab(this.target as SubInfoActivity, tab, position)
    }
}
