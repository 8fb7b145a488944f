/*
 * Handles clicks for several screens, choosing the action by the integer listener code. The member
 * object is cast to the type that code expects, so a code paired with the wrong member throws
 * ClassCastException on click. Codes 0 to 7 each have their own branch, and every other value,
 * including negative ones, goes to a FloatBollView.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.viewModelScope
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.dialog.BaseSubDialog
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import com.raltevo.simple.widget.FloatBollView

class ViewClickListener2(val member: Any, val listener: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.listener) {
            0 -> {
                val fragment = this.member as MembershipFragment
                // Records when this click happened before the exit-detainment task is launched in
                // the view model's scope.
                fragment.clickTime = System.currentTimeMillis()
                fragment.showLoading()
                val viewModel = fragment.viewModel
                val source = fragment.source
                AppUtils.launchInScope(viewModel.viewModelScope, ExitDetainmentTask(source, viewModel))
                // The exit dialog is dismissed only if one is present. The launched task keeps
                // running in viewModelScope afterwards.
                fragment.exitDetainmentDialog?.let { BaseSubDialog.dismissDialog(it) }
            }
            1 -> {
                AutoRenewalVipBuySuccessDialog.handleClick(member as AutoRenewalVipBuySuccessDialog, view)
            }
            2 -> {
                (this.member as CustomDialog).dismiss()
            }
            3 -> {
                val activity = this.member as DocumentTransActivity
                activity.showUploadDialog(activity.targetLanguage.language, false)
            }
            4 -> {
                val fragment = this.member as HeadsetTranslateModeOutputFragment
                val target = fragment.englishLanguage
                // Languages are swapped only while no recording is running.
                if (target != null && fragment.recordState != fragment.STATE_RECORDING) {
                    // Swap source and target languages
                    val source = fragment.sourceLanguage
                    // Throws if sourceLanguage was null, before anything is swapped.
                    fragment.englishLanguage = source!!
                    fragment.sourceLanguage = target
                    // For example, if sourceLanguage is zh and englishLanguage is en, then after
                    // the swap englishLanguage is zh and sourceLanguage is en. The old source is
                    // then applied with true and the new source with false.
                    fragment.setLanguage(source, true)
                    fragment.setLanguage(fragment.sourceLanguage!!, false)
                }
            }
            5 -> {
                val fragment = this.member as PersonalCenterFragment
                // A logged-in user gets a confirmation dialog. Any exception while it is built or
                // shown is swallowed, so the click has no effect.
                if (LoginHelper.isLoggedIn()) {
                    try {
                        val dialog = ConfirmDialog(fragment.requireContext())
                        dialog.listener = PersonalDialogListener(fragment)
                        dialog.show()
                    } catch (e: Exception) {
                    }
                } else {
                    // Set before the login starts, so that PersonalLoginCallback can see that the
                    // login was requested from this button.
                    fragment.vipRequested = true
                    LoginLauncher.startLogin(fragment.activity, "\u6211\u7684", true, PersonalLoginCallback(fragment))
                }
            }
            6 -> {
                val fragment = this.member as SimultaneousTranslationFragment
                val context = fragment.context
                // Nothing is copied if the fragment is detached, which leaves context null, or if
                // collectText returns an empty string.
                if (context != null) {
                    val text = fragment.collectText()
                    if (text.isNotEmpty()) {
                        ClipboardUtils.copyText(context, text)
                    }
                }
            }
            7 -> {
                val fragment = this.member as VoiceTranslationFragment
                try {
                    // Does nothing if the fragment has no activity. Any exception from finish is
                    // swallowed.
                    fragment.activity?.finish()
                } catch (e: Exception) {
                }
            }
            else -> {
                (this.member as FloatBollView).onViewClicked(view)
            }
        }
    }
}
