/*
 * Click handler that opens the notice center screen from the fragment's host activity.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.notice.NoticeCenterActivity

class NoticeCenterClickAction(private val fragment: PersonalCenterFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        NoticeCenterActivity.IntentLauncher.start(fragment.activity)
    }
}
