package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

internal class FreeModeLanguageClickHandler(
    private val fragment: HeadsetTranslateModeFreeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The picker opens only when the current side differs from the first side; otherwise the
        // tap does nothing.
        if (fragment.currentSide == fragment.firstSide) {
            return
        }
        HeadsetTranslateModeFreeFragment.showLanguagePicker(
            fragment,
            fragment.firstLanguageItem.getLanguage(),
            false
        )
    }
}
