/*
 * Full-screen dialog that explains a permission. newInstance stores title and description string
 * resources in the arguments, and onCreateDialog reads them into the two text views and makes the
 * window fill the screen. showDialog records a listener that the first onStart calls once to
 * report the dialog is visible. refreshText and dismissDialog let the caller change the text or
 * close the dialog later.
 */
package com.norvavel.translate

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.math.abs

class PermissionDescDialog : DialogFragment() {
    var titleView: AppCompatTextView? = null
    var descView: AppCompatTextView? = null
    var listener: ShownListener? = null
    /**
     * onStart runs again after each restart, so this flag keeps onShown to one call per instance.
     */
    var shownNotified: Boolean = false

    fun showDialog(fragmentManager: FragmentManager, shownListener: ShownListener?) {
        // The listener is stored only when the dialog is actually shown.
        if (fragmentManager.isStateSaved) return
        if (dialog?.isShowing() == true) return
        this.listener = shownListener
        show(fragmentManager, "PermissionDecDialog")
    }

    /** Closes the dialog; safe after the state is saved (the permission flow calls it from a coroutine). */
    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * Replaces any argument texts with the fixed permission strings; before onCreateDialog the
     * views are null and nothing changes.
     */
    fun refreshText() {
        titleView?.setText(getText(R.string.access_permission_title_tip))
        descView?.setText(getText(R.string.access_permission_desc))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            it.setContentView(R.layout.access_permission_desc_dialog)
            titleView = it.findViewById(R.id.access_permission_title_tip)
            descView = it.findViewById(R.id.access_permission_desc)

            val arguments = getArguments()
            // Only instances made through newInstance carry these arguments; otherwise the
            // layout's own text stays.
            if (arguments != null) {
                val nameResId = arguments.getInt("nameResId")
                val decResId = arguments.getInt("decResId")
                titleView?.setText(getText(nameResId))
                descView?.setText(getText(decResId))
            }

            it.window?.setGravity(Gravity.CENTER)
            val layoutParams = it.window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 使用 WindowManager.LayoutParams 的常量值
            layoutParams?.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            it.window?.attributes = layoutParams
            it.window?.setWindowAnimations(R.style.DialogAnimation)
            it.window?.setStatusBarColor(Color.WHITE)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { currentDialog ->
            handleInsets(currentDialog)
        }
        if (!shownNotified) {
            listener?.onShown(this)
            shownNotified = true
        }
    }

    /**
     * getRootWindowInsets returns null until the decor view is attached, and in that case this
     * method does nothing.
     */
    private fun handleInsets(dialog: Dialog) {
        val decorView = dialog.window?.decorView ?: return
        ViewCompat.getRootWindowInsets(decorView)?.let { insets ->
            // 尝试获取状态栏 insets
            val statusBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())

            if (abs(statusBarInsets.bottom - statusBarInsets.top) == 0) {
                // 仅读取状态栏高度，结果未使用
                DisplayUtils.getStatusBarHeight(decorView.context)
            }
        }
    }

    companion object PermissionDescDialogFactory {
        /**
         * Both resource ids go into the arguments, so they survive the fragment being recreated.
         */
        fun newInstance(@StringRes nameResId: Int, @StringRes decResId: Int): PermissionDescDialog {
            val args = Bundle()
            args.putInt("nameResId", nameResId)
            args.putInt("decResId", decResId)
            return PermissionDescDialog().apply { arguments = args }
        }
    }

    /**
     * Called once per dialog instance, from its first onStart.
     */
    interface ShownListener {
        fun onShown(dialog: PermissionDescDialog)
    }
}
