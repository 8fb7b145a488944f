/*
 * Serves three kinds of callback on one target, chosen by how it is used. As an insets listener,
 * type picks the layout. With type 0 the target View gets a height equal to the top system-window
 * inset. With type 2 the target ConstraintLayout gets that inset as its top margin. With any other
 * type the binding root's top margin becomes the system-bar top plus 10 dp. handleOaid stores an
 * OAID and answers waiting callers. As an activity-result callback, it resumes the permission
 * fragment.
 */
package com.norvavel.translate

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * 多用途回调：按类型处理窗口insets，另用于悬浮窗权限返回结果与OAID回调
 */
class MultiPurposeListener(val target: Any, val type: Int) :
    OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            0 -> {
                val topView = target as View
                val lp = ViewUtils.getLayoutParamsOf(topView, "\$view", insets, "insets") as ViewGroup.MarginLayoutParams
                // For example, a 24 px top inset makes the view 24 px tall.
                lp.height = insets.systemWindowInsetTop
                topView.layoutParams = lp
            }

            2 -> {
                val layout = target as ConstraintLayout
                val lp = layout.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = insets.systemWindowInsetTop
                layout.layoutParams = lp
            }

            else -> {
                val binding = target as BaseLayoutBinding
                val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                // Only the top margin changes; the left, right and bottom margins are kept.
                lp.setMargins(
                    lp.leftMargin,
                    padding.top + DensityUtils.dpToPx(10.0f),
                    lp.rightMargin,
                    lp.bottomMargin
                )
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    fun handleOaid(oaid: String?) {
        val context = target as Context
        val lock = RomUtils.oaidLock
        // The cache, the flag and the callback list change together under oaidLock.
        synchronized(lock) {
            RomUtils.cachedOaid = oaid
            // Resetting the flag lets a later request start a new fetch.
            RomUtils.fetchStarted = false
            // A null or empty OAID is still cached and delivered but is not written to
            // preferences.
            if (!TextUtils.isEmpty(oaid)) {
                DeviceIdUtils.getPrefs(context).edit().putString("oaid", oaid).apply()
            }
            val callbacks = RomUtils.pendingCallbacks
            var i = 0
            val size = callbacks.size
            // Callbacks run in list order while the lock is held.
            while (i < size) {
                val callback = callbacks[i] as GetOaidCallback
                callback.onGetOaid(oaid)
                ++i
            }
            // Clearing the list means each waiting callback fires once.
            RomUtils.pendingCallbacks.clear()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // The result's code and data aren't read; the fragment proceeds either way.
        val fragment = target as PermissionFragment
        fragment.proceed()
    }
}
