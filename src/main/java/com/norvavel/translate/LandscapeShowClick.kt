/*
 * Opens the landscape display activity for the translation history entry held in the shared
 * TranslationSelection state when a view is clicked.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity

class LandscapeShowClick: Function1<View, Unit> {

    companion object {
        val instance = LandscapeShowClick()
    }

    override fun invoke(v: View) {
        // 横屏展示
        val selectedIndex = TranslationSelection.selectedIndex
        // Only -1 leads to a launch; any other selectedIndex makes the click do nothing.
        if (selectedIndex == -1) {
            val dstCode = TranslationSelection.selectedHistory?.dstCode
            // Nothing launches without a destination code, but the content passed along may still
            // be null.
            if (dstCode != null) {
                LandscapeScreenShowActivity.Launcher.start(
                    v.context,
                    TranslationSelection.selectedHistory?.dstContent,
                    dstCode
                )
            }
        }
    }
}
