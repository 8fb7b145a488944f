package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.EditResultActivity

/**
 * Click listener whose kind selects the screen and action (one caller).
 * Kind 9: the other version's edit page shares the translation as text.
 */
class ShareClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            9 -> {
                val activity = target as EditResultActivity
                AppContextHolder.share(activity, activity.binding?.targetText?.text?.toString())
            }
        }
    }
}
