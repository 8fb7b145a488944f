/*
 * Handles the keyboard Go action in the webpage search box: it leaves input mode, then sets and
 * loads the normalized URL if the trimmed text is not empty.
 */
package com.norvavel.translate

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.raltevo.simple.module.webpage.WebpageTransActivity

class EditorActionListener(val activity: WebpageTransActivity): TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            activity.switchInputMode(false)
            val url = activity.binding?.searchInput?.text?.toString()?.trim()
            if (!url.isNullOrEmpty()) {
                activity.viewModel.setUrl(WebpageTransActivity.normalizeUrl(url))
                activity.loadPage()
            }
        }
        // Returns true for every action, Go or not, so each one is reported as consumed.
        return true
    }
}
