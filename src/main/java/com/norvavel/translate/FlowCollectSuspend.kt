/*
 * Suspends while the channel flow feeds its values into the given collector.
 */
package com.norvavel.translate

internal class FlowCollectSuspend(private val flow: UpstreamChannelFlow<Any, Any>) {
    suspend fun run(flowValue: FlowCollector<Any>) {
        this.flow.collectInternal(flowValue)
    }
}
