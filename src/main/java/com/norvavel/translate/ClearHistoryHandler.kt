package com.norvavel.translate

class ClearHistoryHandler(private val owner: EventChannel) : () -> Unit {
    override fun invoke() {
                // Posts ShowLoadingEvent(false) to the UI event channel.
                owner.uiEvents.send(UiEvent.ShowLoadingEvent(false))
            }
}
