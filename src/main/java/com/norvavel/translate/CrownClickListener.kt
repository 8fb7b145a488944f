/*
 * Click handler that calls the home fragment's copyText with "home_crown" and ignores which view
 * was clicked.
 */
package com.norvavel.translate

import android.view.View

class CrownClickListener(
    private val homeFragment: HomeTextTranslationFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        homeFragment.copyText("home_crown")
    }
}
