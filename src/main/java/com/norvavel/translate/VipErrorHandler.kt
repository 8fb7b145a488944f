/*
 * Handles any error the same way: it hides loading and sends PlainEvent without reading the
 * throwable.
 */
package com.norvavel.translate

import com.raltevo.simple.module.vip.VipSingleVM
import com.raltevo.simple.module.vip.VipEvent as VipUiEvent

class VipErrorHandler(private val viewModel: VipSingleVM) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.sendEvent(VipUiEvent.ShowLoading(false))
        viewModel.sendEvent(VipUiEvent.PlainEvent)
    }
}
