/*
 * Routes a click to one of several host-specific behaviours, chosen by the action number fixed at
 * construction. The stored target is cast to the host type its branch expects, so pairing an
 * action with the wrong host throws ClassCastException. The branches toggle a login agreement box,
 * delegate to static handlers on a pay dialog or subscription screen, copy translated text, count
 * taps on the about screen, flip the auto-play setting, or open a language picker on one of two
 * translation fragments.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.module.login.ALiLoginActivity
import com.tools.pay.BankDialog
import com.tools.pay.ui.SubInfoActivity
import com.raltevo.simple.module.camera.result.direct.EditResultActivity
import com.raltevo.simple.module.setting.AboutUsActivity

class ClickDispatcher4(val target: View.OnCreateContextMenuListener, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val i = action
        val listener = target
        when (i) {
            0 -> {
                val activity = listener as ALiLoginActivity
                activity.binding.agreeCheckBox.isSelected = !activity.binding.agreeCheckBox.isSelected
            }
            1 -> {
                BankDialog.onCloseClicked(listener as BankDialog, view)
            }
            2 -> {
                SubInfoActivity.handleClick(listener as SubInfoActivity, view)
            }
            3 -> {
                val activity = listener as EditResultActivity
                val context = AppContextHolder3.context
                val value = activity.viewModel.targetText.value
                // targetText must hold a value here, because a null value throws at the non-null
                // assertion.
                ClipboardUtils.copyText(context, value!!)
                MiscUtils.showToastResourceOffset(R.string.copy_success)
            }
            4 -> {
                val activity = listener as AboutUsActivity
                // The count is pre-incremented, so taps one to five do nothing and the sixth acts.
                // The count then resets to zero, so the next action needs six more taps.
                if (++activity.clickCount > 5) {
                    if (!LoginHelper.isVip()) {
                        AppCoroutineUtils.launchCoroutine(activity.lifecycleScope, null, 0, AboutUsClickTask(null), 3)
                    } else {
                        val dialog = MessageDialogFragment()
                        dialog.setMessage(activity.getString(R.string.only_custom_vip))
                        val confirmListener = ClickHandler2(activity, 6)
                        dialog.onConfirmListener = confirmListener
                        dialog.showIn(activity)
                    }
                    activity.clickCount = 0
                }
            }
            5 -> {
                val fragment = listener as SettingsFragment
                val binding = fragment.binding
                val switchView = binding?.closeImage
                if (switchView != null) {
                    // Reads the current selection and the next line sets the opposite, toggling
                    // the image.
                    val selected = binding?.closeImage?.isSelected ?: true
                    switchView.isSelected = !selected
                }
                val settings = AppSettings.getInstance()
                // Saves the state just set. With no binding it stores false.
                settings.putBoolean("key_is_auto_play", fragment.binding?.closeImage?.isSelected ?: false)
            }
            6 -> {
                val fragment = listener as SimultaneousTranslationFragment
                fragment.showLanguageSelector(fragment.targetLanguage.language, false)
            }
            else -> {
                // Every action other than zero to six, including negative values, ends up here.
                val fragment = listener as VoiceTranslationFragment
                fragment.showLanguagePicker(fragment.rightLanguage.language, false)
            }
        }
    }
}
