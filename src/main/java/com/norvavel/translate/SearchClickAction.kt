/*
 * Click action that opens the trimmed text of the URL field as a webpage on the translation home
 * fragment.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class SearchClickAction(
    private val fragment: WebpageTransHomeFragment,
    private val binding: BaseLayoutBinding,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val str = binding.urlInput.text.toString().trim()
        fragment.openWebpage(str)
    }
}
