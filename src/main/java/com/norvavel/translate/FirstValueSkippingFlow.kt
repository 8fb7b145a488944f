package com.norvavel.translate

import kotlin.jvm.internal.Ref

/**
 * Collects the upstream through a collector that holds a shared boolean flag and the transform.
 */
class FirstValueSkippingFlow(
    @JvmField val transform: suspend (Any?) -> Unit,
    upstream: UpstreamFlow
) : Flow<Any?> {
    @JvmField
    val upstream: Flow<Any?> = upstream

    /**
     * A new BooleanRef is made per collect call, so each collector starts with its own flag and
     * collections never share it.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(
        SkipFirstCollector(
            Ref.BooleanRef(),
            collector,
            transform
        )
    )
}
