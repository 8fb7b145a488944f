/*
 * Routes one click to one of eight actions picked by kind, casting target to the host type that
 * kind expects, so a mismatched pairing fails with ClassCastException at click time. Kinds 0, 4
 * and 5 close an activity, 1 runs the purchase flow of a product page, 2 closes a protocol dialog
 * and then runs its purchase callback, 3 copies translated text, and 6 or any other value opens a
 * language chooser.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.raltevo.simple.module.camera.result.direct.EditResultActivity
import com.raltevo.simple.module.multiple.VipUserInfoActivity
import com.raltevo.simple.module.renewal.RenewalManagerActivity

class ClickDispatcher2(private val target: View.OnCreateContextMenuListener, private val kind: Int) :
    android.view.View.OnClickListener {
    override fun onClick(it: android.view.View?) {
        when (kind) {
            0 -> (target as ALiLoginActivity).finish()
            1 -> {
                val fragment = target as SingleProductFragment
                // With no network the purchase stops at a toast, and nothing is reported or
                // started.
                if (!DeviceUtils.getNetworkMonitor().isNetworkConnected()) {
                    Toast.makeText(fragment.context, R.string.string_network_error, Toast.LENGTH_SHORT).show()
                } else {
                    LogUtil.log("XhReport", "event = pay_click")
                    // The pay_click event is sent only from the main process, while the log line
                    // above is written in any process.
                    if (AppUtils.isMainProcess(EventReporter.app, EventReporter.getAppId())) {
                        EventReporter.reportEvent("pay_click", null, false)
                    }
                    // When paying requires login, a logged-out user goes to the login screen
                    // instead of paying; otherwise the same agreement check runs with no login
                    // check.
                    if (SubInitManager.isForceLoginPay) {
                        if (UserManager.isLogin()) {
                            // Agreement must be accepted before paying
                            val agreementView = fragment.binding?.agreementView
                            // Only a present but unselected agreement view shows the protocol
                            // dialog; a missing binding or view counts as accepted and goes
                            // straight to startPay.
                            if (agreementView != null && !agreementView.isSelected) {
                                fragment.showProtocolDialog()
                            } else {
                                fragment.startPay()
                            }
                        } else {
                            val context = fragment.context
                            if (context != null) {
                                context.startActivity(Intent(context, ALiLoginActivity::class.java))
                            }
                        }
                    } else {
                        val agreementView = fragment.binding?.agreementView
                        if (agreementView != null && !agreementView.isSelected) {
                            fragment.showProtocolDialog()
                        } else {
                            fragment.startPay()
                        }
                    }
                }
            }
            2 -> {
                val dialog = target as ProtocolSubscribeDialog
                // The dialog is dismissed before onPurchase runs, and a null callback just closes
                // it.
                dialog.dismiss()
                dialog.onPurchase?.invoke()
            }
            3 -> {
                val activity = target as EditResultActivity
                val value = activity.viewModel.targetText.value
                // targetText must hold a value here, since a null value makes the !! throw.
                ClipboardUtils.copyText(activity, value!!)
            }
            4 -> (target as VipUserInfoActivity).finish()
            5 -> (target as RenewalManagerActivity).finish()
            6 -> {
                val fragment = target as SimultaneousTranslationFragment
                try {
                    // With no source language set the click does nothing, and any exception thrown
                    // while showing the selector is swallowed.
                    val current = fragment.sourceLanguage ?: return
                    fragment.showLanguageSelector(current.language, true)
                } catch (_: Exception) {
                }
            }
            else -> {
                // Every kind outside 0 to 6 lands here, so the target must be a
                // VoiceTranslationFragment, whose left language seeds the picker.
                val fragment = target as VoiceTranslationFragment
                try {
                    val current = fragment.leftLanguage ?: return
                    fragment.showLanguagePicker(current.language, true)
                } catch (_: Exception) {
                }
            }
        }
    }
}
