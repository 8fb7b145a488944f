/*
 * Shows a non-cancelable dialog whose drawables and colors come from the style in
 * RenewalManagerActivity.cancelRenewalDialogTheme. onCreate first reads those attributes into the
 * fields and only then applies them to the inflated views. The cancel button dismisses the dialog
 * and then runs the supplied onCancel action. The bottom text calls RenewalManagerActivity.trigger
 * instead. show returns without displaying anything when the owning Activity is finishing or
 * destroyed.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.base.subscribe.R
import com.base.subscribe.module.renewal.RenewalManagerActivity

class CancelRenewalDialog(
    private val ctx: Context,
    val onCancel: PhoneLoginAction
) : Dialog(ctx, R.style.AppDialog) {

    /**
     * If the theme lookup in onCreate yields null, the views receive these initial values: null
     * drawables and black text.
     */
    private var topBackground: Drawable? = null
    private var contentColor: Int = Color.BLACK
    private var buttonBackground: Drawable? = null
    private var buttonTextColor: Int = Color.BLACK
    private var bottomTextColor: Int = Color.BLACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_auto_renewal_layout)
        // Neither back press nor an outside touch closes it, so the cancel button is the only path
        // in this class that dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The chained safe calls skip both reading and recycling if the theme is null; otherwise
        // the typed array is recycled after all five attributes are read.
        context?.theme
            ?.obtainStyledAttributes(
                RenewalManagerActivity.cancelRenewalDialogTheme,
                R.styleable.CancelRenewalDialog
            )?.apply {
                // Missing drawables fall back to solid blue and missing colors fall back to black,
                // except the button text color, which falls back to white.
                topBackground =
                    getDrawable(R.styleable.CancelRenewalDialog_topBackground)
                        ?: ColorDrawable(Color.BLUE)
                contentColor =
                    getColor(R.styleable.CancelRenewalDialog_contentColor, Color.BLACK)
                buttonBackground =
                    getDrawable(R.styleable.CancelRenewalDialog_buttonBackground)
                        ?: ColorDrawable(Color.BLUE)
                buttonTextColor =
                    getColor(R.styleable.CancelRenewalDialog_buttonTextColor, Color.WHITE)
                bottomTextColor =
                    getColor(R.styleable.CancelRenewalDialog_bottomTextColor, Color.BLACK)
            }?.recycle()

        findViewById<AppCompatImageView>(R.id.top_background).setImageDrawable(topBackground)
        findViewById<AppCompatTextView>(R.id.tv_content).setTextColor(contentColor)
        findViewById<AppCompatTextView>(R.id.cancel).apply {
            background = buttonBackground
            setTextColor(buttonTextColor)
            setOnClickListener {
                // A click that arrives after the host Activity started finishing does nothing, so
                // neither dismiss nor onCancel runs against a dead Activity.
                if (ctx is Activity) {
                    if (ctx.isFinishing || ctx.isDestroyed) return@setOnClickListener
                }
                // The dialog is dismissed before onCancel runs, so the action runs after the
                // dialog has started closing.
                dismiss()
                onCancel()
            }
        }
        findViewById<AppCompatTextView>(R.id.renewal_cancel).apply {
            setTextColor(bottomTextColor)
            setOnClickListener {
                RenewalManagerActivity.trigger()
            }
        }
    }


    /**
     * A finishing or destroyed Activity has no usable window, so the call returns silently. A
     * BadTokenException that still occurs is swallowed, which means show can quietly leave the
     * dialog hidden.
     */
    override fun show() {
        // 检查 context 是否有效
        if (ctx is Activity) {
            if (ctx.isFinishing || ctx.isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // 窗口已失效，忽略
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
