/*
 * On click, shows a ConfirmTipDialog in the fragment's child fragment manager with the
 * clear-settings title and wires confirmation to FragmentConfirmAction with argument 5.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment

internal class HeadsetSettingsClickHandler(
    private val fragment: HeadsetSettingsDetailSettingsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val dialog = ConfirmTipDialog()
        dialog.setContent(fragment.getString(R.string.headset_trans_settings_clear_dialog_title))
        dialog.onConfirmListener = FragmentConfirmAction(fragment, 5)
        dialog.show(fragment.childFragmentManager, null)
    }
}
