package com.norvavel.translate

import com.raltevo.simple.module.result.CollectAndHistoryResultActivity

/** On error, clears the selected state of the end icon. */
class ErrorSelectionResetHandler(private val self: CollectAndHistoryResultActivity) : (Throwable) -> Unit {
    override fun invoke(ignored: Throwable) {
        // The error is not inspected; a null binding or icon makes this a no-op.
        self.binding?.iconEnd?.isSelected = false
    }
}
