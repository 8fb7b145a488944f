package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.EditResultActivity

/**
 * Click listener whose kind selects the screen and action (one caller).
 * Kind 5: the other version's edit page closes.
 */
class CloseClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> (target as EditResultActivity).finish()
        }
    }
}
