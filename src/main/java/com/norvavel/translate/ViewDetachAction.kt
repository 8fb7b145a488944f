/*
 * Undoes the decoration's attachment: it unregisters the adapter observers and removes every
 * stored attach-state listener from its view.
 */
package com.norvavel.translate

class ViewDetachAction(private val decoration: AutoRefreshItemDecoration) : () -> Unit {
    override fun invoke() {
        decoration.unregisterAdapterObservers()

        val viewList = decoration.attachListeners
        for (view in viewList) {
            view.key.removeOnAttachStateChangeListener(view.value)
        }
        // Clearing the map after the removals stops a later call from removing the same listeners
        // again, and the map no longer holds references to the views.
        viewList.clear()
    }
}
