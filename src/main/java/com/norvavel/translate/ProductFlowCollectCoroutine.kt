/*
 * Collects the fragment's product flow only while its lifecycle is at least STARTED, which is
 * flowWithLifecycle's default. The flow is wrapped by FlowUtils and each value goes to
 * ProductStateCollector.
 */
package com.norvavel.translate

import androidx.lifecycle.flowWithLifecycle

class ProductFlowCollectCoroutine(@JvmField val viewModel: MembershipFragment) {

    suspend fun collect() {
        FlowUtils.wrap(
            viewModel.pageState().productFlow
                .flowWithLifecycle(viewModel.lifecycle)
        ).collect(ProductStateCollector(viewModel))
    }
}
