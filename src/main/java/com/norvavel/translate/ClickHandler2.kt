/*
 * Handles clicks for several screens with one listener class: kind picks the action and target is
 * cast to the type that action needs, so a target paired with the wrong kind fails with
 * ClassCastException at click time. Actions include starting login or showing the agreement
 * dialog, closing screens, opening the subscription page, showing a landscape view of a
 * translation, dismissing a dialog, clearing test VIP and forwarding an upgrade click.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.base.subscribe.PaySdkManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.tools.pay.CancelSubscribeAction
import com.tools.pay.PaySdk
import com.raltevo.simple.module.camera.result.direct.EditResultActivity
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity
import com.raltevo.simple.module.setting.AboutUsActivity
import com.norronia.report.sdk.AppUpgradeActivity

class ClickHandler2(
    val target: View.OnCreateContextMenuListener,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 6 map to fixed actions; any other value, negative included, falls through to
        // AppUpgradeActivity.onUpgradeClick.
        when (kind) {
            0 -> {
                val activity = target as ALiLoginActivity
                // Login starts only when the agreement box is ticked; otherwise the dialog is
                // shown with LoginPageAction(activity, 0) as its callback.
                if (!activity.binding.agreementCheckBox.isChecked) {
                    LoginAgreementDialog(activity).apply {
                        call = LoginPageAction(activity, 0)
                    }.show()
                } else {
                    AppLogger.log("ALiLoginActivity", "call login method")
                    PaySdk.loginAlipay(activity, AliLoginListener(activity))
                }
            }
            1 -> {
                (target as SubFeatureFragment).activity?.finish()
            }
            2 -> {
                (target as RenewalManagerActivity).finish()
            }
            3 -> {
                // The clicked view is passed along with the activity.
                CancelSubscribeAction.openHuaweiSubscriptionPage(
                    target as FragmentActivity,
                    view
                )
            }
            4 -> {
                with (target as EditResultActivity) {
                    // The !! throws if the target-text LiveData has no value yet, so this click
                    // assumes a translation result is already present.
                    val result = viewModel.targetText.value!!
                    val targetCode = viewModel.showBean.targetCode
                    Intent(this, LandscapeScreenShowActivity::class.java).apply {
                        putExtra("TranslatorContent", result)
                        putExtra("LanguageCode", targetCode)
                    }.let { startActivity(it) }
                }
            }
            5 -> {
                (target as ConfirmDialog).dismiss()
            }
            6 -> {
                PaySdkManager.clearTestVip(
                    ClearTestVipCallback(target as AboutUsActivity)
                )
            }
            else -> {
                (target as AppUpgradeActivity).onUpgradeClick(view)
            }
        }
    }
}
