/*
 * One class serving two roles, selected by kind. Kinds 0 and 1 are permission callbacks for the
 * free and output translation fragments. Kind 2 is a window insets listener for the result
 * activity's root layout. Both fields are typed Any and cast per kind, so calling onResult on a
 * kind 2 instance, or onApplyWindowInsets on kind 0 or 1, throws ClassCastException. Kind 0 can
 * only be built through the primary constructor.
 */
package com.norvavel.translate

import android.Manifest
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import com.raltevo.simple.module.result.CollectAndHistoryResultActivity

internal class PermissionAndInsetsListener(
    private val kind: Int,
    private val fragment: Any,
    private val target: Any
) : PermissionRequestCallback, OnApplyWindowInsetsListener {

    constructor(fragment: Fragment, target: HeadsetTranslateModeOutputFragment) : this(
        1,
        fragment,
        target
    )

    /** The result screen's insets listener: pads rootView below the status bar once. */
    constructor(context: CollectAndHistoryResultActivity, rootView: ConstraintLayout) : this(2, context, rootView)

    override fun onResult(
        allGranted: Boolean,
        granted: ArrayList<String>,
        denied: ArrayList<String>
    ) {
        // Both branches run the same steps against different target fragment types. Kind 0 targets
        // the free fragment; every other kind takes the else branch.
        when (kind) {
            0 -> {
                val fragment = this.fragment as Fragment
                val freeFragment = this.target as HeadsetTranslateModeFreeFragment
                if (allGranted) {
                    if (fragment is PermissionDescDialog) {
                        fragment.dismiss()
                    }
                    freeFragment.checkPermissions()
                } else if (denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    freeFragment.showPermissionDialog(fragment, "WRITE_EXTERNAL_STORAGE")
                }
            }
            else -> {
                val outputFragment = this.target as HeadsetTranslateModeOutputFragment
                val requester = this.fragment as Fragment
                if (allGranted) {
                    if (requester is PermissionDescDialog) {
                        requester.dismiss()
                    }
                    outputFragment.checkPermissions()
                } else if (denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    outputFragment.showPermissionDialog(requester, "WRITE_EXTERNAL_STORAGE")
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = this.fragment as CollectAndHistoryResultActivity
        val resultLayout = this.target as ConstraintLayout
        // isCollected acts as a once-only flag, so later inset dispatches leave the padding as it
        // is.
        if (!activity.isCollected) {
            // For example, a status bar inset of 63 px gives the layout a top padding of 63 and
            // zero on the other sides.
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            resultLayout.setPadding(0, statusBarHeight, 0, 0)
            activity.isCollected = true
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
