package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.EditResultActivity

/**
 * Click listener whose kind selects the screen and action (one caller).
 * Kind 5: the other version's edit page copies the translation as it stands.
 */
class CopyClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> {
                val activity = target as EditResultActivity
                ClipboardUtils.copyText(activity, activity.binding?.targetText?.text?.toString())
                MiscUtils.showToastResourceOffset(R.string.copy_success)
            }
        }
    }
}
