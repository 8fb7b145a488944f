/*
 * Posts ShowLoadingEvent(false) to the owner's uiEvents with a non-suspending tryEmit.
 */
package com.norvavel.translate

class ClearHistoryHandler(private val owner: TextTranslationViewModel) : () -> Unit {
    override fun invoke() {
                owner.uiEvents.tryEmit(UiEvent.ShowLoadingEvent(false))
            }
}
