/*
 * Returns true, so every long press is consumed. The fragment's state is changed and refreshed
 * only from state 1.
 */
package com.norvavel.translate

import android.view.View

/**
 * 长按监听器：状态为 1 时切换为 3 并刷新界面。
 */
class LongClickToggleHandler(private val owner: SimultaneousTranslationFragment) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        if (owner.recordState == 1) {
            owner.recordState = 3
            owner.updateUiForState()
        }
        return true
    }
}
