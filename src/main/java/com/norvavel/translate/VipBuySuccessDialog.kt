/*
 * Shows a centered dialog after a VIP purchase with the VIP expiry date. While notifications are
 * off, it also shows a tip that opens notification settings. onCreateDialog builds the views and
 * keeps the tip view in pushTipView. onResume rechecks notification permission each time the
 * dialog returns to the foreground and hides the tip once notifications are enabled. It uses
 * pushRequested to tell that the user came back from settings. showDialog stores a listener that
 * onDismiss calls.
 */
package com.norvavel.translate

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.base.subscribe.UserManager

class VipBuySuccessDialog : DialogFragment() {

    var dismissListener: (() -> Unit)? = null

    var pushTipView: AppCompatTextView? = null

    /**
     * Set only by the tip click and cleared in onResume. It marks that the notification settings
     * screen was opened from this dialog.
     */
    var pushRequested = false;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(true);
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_auto_vip_buy_sunccess_layout);
            findViewById<AppCompatTextView>(R.id.hello_auto_vip_buy_success_bt).setThrottledClickListener {
                this@VipBuySuccessDialog.dismiss()
            }
            findViewById<AppCompatTextView>(R.id.hello_auto_vip_buy_success_tv_info).apply {
                // The expiry timestamp from UserManager is formatted as year-month-day and
                // inserted into the info string.
                text = AppContextHolder.getString(R.string.hello_auto_vip_buy_success_info,
                    DateUtils.formatDate(UserManager.vipExpireTimeTimestamp(), "yyyy-MM-dd"))
            }
            // The tip is looked up as nullable, so a layout without it leaves pushTipView null and
            // later visibility updates do nothing.
            pushTipView = findViewById<AppCompatTextView?>(R.id.hello_auto_vip_buy_success_tv_go_opened)?.apply {
                setThrottledClickListener {
                    // Set before settings open, so the next onResume, on the user's return, checks
                    // the permission and closes the dialog. It stays set even when the context is
                    // not an XMActivity and nothing opens.
                    pushRequested = true
                    (requireContext() as? XMActivity)?.let {
                        NotificationUtils.openSettingsNotificationPermission(it,
                            TranslationApplication.REQUEST_NOTIFICATION)
                    }
                }
            }

            val dialogWindow = window;
            if (dialogWindow != null) {
                dialogWindow.setDimAmount(.6f)
            }
            val windowLocal = window
            if (windowLocal != null) {
                windowLocal.setGravity(Gravity.CENTER)
                windowLocal.statusBarColor = Color.TRANSPARENT
                // A 100dp bottom padding on the decor view shifts the centered content upward.
                windowLocal.decorView?.setPadding(0, 0, 0, DensityUtils.dpToPx(100.0f))
            }
            // 设置宽高
            val layoutParams: WindowManager.LayoutParams? = window?.attributes;
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Assigning the attributes back applies the full-width, content-height size to the
            // window.
            window?.attributes = layoutParams
            window?.setWindowAnimations(R.style.show_bottom_in_out)
        }
    }

    override fun onResume() {
        super.onResume()

        context?.let {
            val areNotificationsEnabled = NotificationManagerCompat.from(it).areNotificationsEnabled()
            // The tip shows only while notifications are disabled, so it disappears after the user
            // enables them.
            pushTipView?.isVisible = !areNotificationsEnabled

            // Success is reported only when the return follows a tip click and notifications are
            // now enabled.
            if (pushRequested && areNotificationsEnabled) {
                AnalyticsTracker2.reportEvent(AppContextHolder.context,
                    "push_access_request_success", null);
            }
            if (pushRequested) {
                // Cleared so one request reports success at most once; the return from settings
                // closes the dialog either way.
                pushRequested = false
                this@VipBuySuccessDialog.dismiss()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after any dismissal, whether from the button, the return from settings or a cancel
        // by back press or outside touch.
        dismissListener?.invoke()
    }

    fun showDialog(manager: FragmentManager, listener: () -> Unit) {
        // 在提交事务之前添加检测,判断是否在保存状态
        if (manager.isStateSaved) {
            // Returning here leaves the listener unset and the dialog unshown, because committing
            // the show transaction after the state is saved would throw.
            return
        }
        // 检查弹框是否正在显示,不显示的情况下才弹出
        val isShowing = dialog?.isShowing == true
        if (isShowing) {
            return
        }
        // Each successful call replaces the listener, so only the latest one runs on dismiss.
        this@VipBuySuccessDialog.dismissListener = listener
        show(manager, "ForeverVipBuySuccessDialog")
    }

    companion object {
        fun newInstance() = VipBuySuccessDialog()

        /** The confirm button: the dialog closes. */
        @JvmStatic
        fun handleClick(dialog: VipBuySuccessDialog, view: View?) = dialog.dismiss()

        /**
         * Like handleClick, this closes the dialog and ignores the view argument.
         */
        @JvmStatic
        fun onViewClick(dialog: VipBuySuccessDialog, view: View?) = dialog.dismiss()
    }
}
