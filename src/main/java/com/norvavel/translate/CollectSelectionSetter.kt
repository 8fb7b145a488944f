/*
 * Sets the end icon's selected state from a Boolean, doing nothing while the binding or icon is
 * null.
 */
package com.norvavel.translate

import com.raltevo.simple.module.result.CollectAndHistoryResultActivity

class CollectSelectionSetter(
    private val activity: CollectAndHistoryResultActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding?.iconEnd?.isSelected = it
    }
}
