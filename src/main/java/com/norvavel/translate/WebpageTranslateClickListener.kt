/*
 * Opens the webpage translation screen with the search box text as the URL. Users without access
 * are sent to the VIP or subscription page, tagged "html_translator".
 */
package com.norvavel.translate

import android.content.Intent
import androidx.core.content.ContextCompat
import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

/**
 * Lambda class for SearchFragment - handles webpage translate click.
 */
class WebpageTranslateClickListener(private val fragment: HomeTextTranslationFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        if (!VipHelper.hasAccess()) {
            VipHelper.startVipOrSubActivity(v.context, "html_translator")
        } else {
            val text = fragment.searchBar?.searchInput?.text
            // If the search bar or its input is null, text is null and toString gives the string
            // "null".
            val mSearchUrl = text.toString()

            val context = fragment.requireContext()
            val intent = Intent(context, WebpageTransActivity::class.java).apply {
                putExtra("webpage_url", mSearchUrl)
            }
            // Started from the fragment's context, not the clicked view's, with no options bundle.
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
