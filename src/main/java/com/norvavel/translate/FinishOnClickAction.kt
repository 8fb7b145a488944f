/*
 * Click lambda that closes the given TranslateHistoryActivity; the clicked view is not used.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.history.TranslateHistoryActivity

class FinishOnClickAction(val activity: TranslateHistoryActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.finish()
    }
}
