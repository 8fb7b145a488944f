/*
 * Bottom-anchored, full-width sheet that shows the image-result layout with three throttled
 * buttons for save, share and copy. Each button gets its own click action object that holds this
 * dialog. The theme is set in onCreate and the window is configured in onCreateDialog.
 * ActionListener declares the copy, share and save callbacks that a host can supply through
 * listener.
 */
package com.norvavel.translate

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

class ImageResultDialog : DialogFragment() {

    /**
     * Null until a host assigns it.
     */
    var listener: ActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the theme does
        // not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LastBottomTransparentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The content view must be set before the lookups below, because they expect non-null
        // views.
        dialog.setContentView(R.layout.image_result_layout)
        dialog.findViewById<FrameLayout>(R.id.cameraResultSaveImage).setThrottledClickListener(HolderClickAction(this@ImageResultDialog))
        dialog.findViewById<FrameLayout>(R.id.cameraResultShare).setThrottledClickListener(OptionClickAction(this@ImageResultDialog))
        dialog.findViewById<FrameLayout>(R.id.cameraResultCopy).setThrottledClickListener(ClickDelegate(this@ImageResultDialog))
        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.statusBarColor = Color.TRANSPARENT
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The modified attributes are assigned back so the full-width, wrap-height size takes
        // effect.
        dialog.window?.attributes = lp
        dialog.window?.setWindowAnimations(R.style.bottomDialog)
        return dialog
    }

    interface ActionListener {
        fun onCopy(dialog: ImageResultDialog)
        fun onShare(dialog: ImageResultDialog)
        fun onSave(dialog: ImageResultDialog)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
