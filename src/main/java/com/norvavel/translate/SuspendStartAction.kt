/*
 * Initializes the event channel host, then suspends to send a true BooleanOption event on its
 * channel.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope

class SuspendStartAction(
    private val owner: EventChannelHost
) {

    suspend fun run(scope: CoroutineScope) {

        EventChannelHost.initialize(owner)

        val event = BooleanOption(true)

        owner.eventChannel.send(event)
    }
}
