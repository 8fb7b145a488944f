/*
 * Shows a bottom-sheet dialog with a phone number and an online-time string. The user can open the
 * dialer with that number, and the icon closes the dialog. The layout is bound through data
 * binding; with a null binding the raw view is still shown, but no text or click handlers are set.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil

class PhoneInfoDialog(
    private val ctx: Context,
    val phone: String,
    private val onlineTime: String
) : Dialog(ctx, R.style.AppBottomSheetDialogTheme) {

    private var binding: ItemResultBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.dialog_extra_product_layout, null)
        // Every later access is null-safe, so a null binding leaves the views empty instead of
        // crashing.
        binding = DataBindingUtil.bind(root)

        setContentView(binding?.root ?: root)
        binding?.titleText?.text = phone
        binding?.subtitleText?.text = onlineTime

        binding?.valueText?.throttledClick {
            // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
            // call.
            val uri = "tel:$phone".toUri()
            val intent = Intent(Intent.ACTION_DIAL, uri)
            // NEW_TASK lets the activity start even when ctx is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
        }

        binding?.iconImage?.throttledClick { dismiss() }
    }


    /**
     * This skips showing for a finishing or destroyed Activity and swallows BadTokenException, so
     * a call may leave the dialog hidden without any error.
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
}
