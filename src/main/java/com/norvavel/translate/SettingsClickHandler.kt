/*
 * Click handler that hides the soft keyboard for the fragment's view, then starts SettingActivity
 * from the clicked view's context.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.setting.SettingActivity

class SettingsClickHandler(private val fragment: HomeTextTranslationFragment) :
    (View) -> Unit {

    override fun invoke(view: View) {
        KeyboardUtils.hideSoftInput(fragment.view)
        // The keyboard is hidden before this check, so it is hidden even when the activity is not
        // started.
        val context = view.context ?: return
        context.startActivity(
            Intent(
                context,
                SettingActivity::class.java
            )
        )
    }
}
