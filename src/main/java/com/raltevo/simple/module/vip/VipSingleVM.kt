package com.raltevo.simple.module.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvavel.translate.CryptoUtils
import com.norvavel.translate.UserManager2
import com.norvavel.translate.VipErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.raltevo.simple.bean.sub.SkuDetail

/** What VipSingleItemActivity's views ask of its view model. */
sealed class VipAction {
    /** The agreement tick, now checked or not. */
    class AgreeToggle(val isAgree: Boolean) : VipAction()

    /** Load the product again (the retry of the error dialog). */
    class Benefit(val source: String, val isForced: Boolean) : VipAction()

    /** The close icon. */
    class FirstClick : VipAction()

    /** 0 monthly, 1 yearly. */
    class Select(val index: Int) : VipAction()

    /** The pay card: true pays the yearly item. */
    class Pay(val isYearly: Boolean) : VipAction()
}

sealed class VipRequestEvents {
    /** Loads the page's product for the page the user came from. */
    class Request(val source: String, val isForced: Boolean) : VipRequestEvents()
}

/**
 * The single-product page's state: the product (requestProductInfo), the agreement tick and the
 * chosen item. Page events go to events (VipStateFlowCollector), a pay order to uiEvent, and
 * paySuccessEvent closes the page for a user who is VIP already.
 */
class VipSingleVM : ViewModel() {
    private val pageEvents = MutableSharedFlow<VipEvent>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    val events: Flow<VipEvent> = pageEvents
    val uiEvent = MutableSharedFlow<VipEvent>(extraBufferCapacity = 1)
    val paySuccessEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    var skuDetail: SkuDetail? = null
    var isAgree = false
    var selectedIndex = 1

    fun handleEvent(event: VipRequestEvents) {
        when (event) {
            is VipRequestEvents.Request -> request(event.source, event.isForced)
        }
    }

    fun dispatch(action: VipAction) {
        when (action) {
            is VipAction.AgreeToggle -> isAgree = action.isAgree
            is VipAction.Benefit -> request(action.source, action.isForced)
            is VipAction.FirstClick -> sendEvent(VipEvent.NoDataEvent)
            is VipAction.Select -> selectedIndex = action.index
            is VipAction.Pay -> pay()
        }
    }

    private fun request(source: String, isForced: Boolean) {
        if (UserManager2.isVip()) {
            paySuccessEvent.tryEmit(Unit)
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> VipErrorHandler(this).invoke(e) }) {
            sendEvent(VipEvent.ShowLoading(true))
            val detail = source.requestProductInfo(isForced)
            sendEvent(VipEvent.ShowLoading(false))
            if (detail == null) {
                sendEvent(VipEvent.NoDataEvent)
                return@launch
            }
            skuDetail = detail
            val sku = detail.sku
            sendEvent(VipEvent.OnRequestItemSuccessEvent(
                sku.name,
                "¥" + CryptoUtils.formatAmount(sku.showPrice.toString()),
                detail.renewalPeriod.orEmpty(),
                detail.isAutoRenewalItem,
                detail.supportPayChannel().size > 1
            ))
            if (detail.isAutoRenewalItem) {
                sendEvent(VipEvent.ShowBottomInfoEvent(
                    CryptoUtils.formatAmount(sku.subscribePrice.toString()), detail.renewalPeriod.orEmpty()
                ))
            }
        }
    }

    /** An auto-renewing item is paid only once the agreement is ticked; else the agreement dialog shows. */
    private fun pay() {
        val detail = skuDetail ?: return
        if (detail.isAutoRenewalItem && !isAgree) {
            sendEvent(VipEvent.ShowAgreeDialogEvent(detail))
        } else {
            uiEvent.tryEmit(VipEvent.DoPayEvent(detail.sku, "single_product_page", false))
        }
    }

    fun sendEvent(event: VipEvent) {
        pageEvents.tryEmit(event)
    }
}
