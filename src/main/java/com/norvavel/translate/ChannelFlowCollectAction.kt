/*
 * Runs a channel-backed flow for one collector. It creates a channel from the flow's capacity and
 * overflow setting, merges the scope with the flow's own context, and starts a ProducerCoroutine
 * there with a FlowCollectBlock as its body. It then hands the coroutine and the collector to
 * ExceptionUtils.collectInto.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation

class ChannelFlowCollectAction(
    private val flow: FlowCollector<Any?>,
    private val channelFlow: Flow2<*>
) {

    suspend fun collect(scope: CoroutineScope) {
        val originalCapacity = channelFlow.capacity
        // A capacity of -3 is turned into -2 here, and any other value goes to createChannel
        // unchanged.
        val actualCapacity = if (originalCapacity == -3) -2 else originalCapacity
        val block = FlowCollectBlock(channelFlow, null)
        
        val channel = CoroutineHelper2.createChannel(
            actualCapacity,
            channelFlow.onBufferOverflow,
            4
        )

        val mergedContext = CoroutineContextUtils.withScope(scope, channelFlow.context)

        val coroutine = ProducerCoroutine<Any?>(mergedContext, channel)

        val startMode = 3
        coroutine.start(startMode, coroutine, block as Function2<ProducerCoroutine<*>, Continuation<*>, Any>)

        ExceptionUtils.collectInto(flow, coroutine, true)
    }
}
