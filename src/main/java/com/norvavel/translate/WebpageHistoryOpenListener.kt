/*
 * Opens the chosen history entry's URL in the given fragment; the index argument is not used.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class WebpageHistoryOpenListener(
    private val fragment: WebpageTransHomeFragment
) : Function2<Int, WebpageTransHistory, Unit> {

    override fun invoke(index: Int, history: WebpageTransHistory) {
        fragment.openWebpage(history.url)
    }
}
