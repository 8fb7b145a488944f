/*
 * Defines the closed set of events that pass from the vip view model to its screen, covering
 * display text, dialogs, pay steps and loading. Only ShowBottomInfoEvent and
 * OnRequestItemSuccessEvent compare by content. The two objects are singletons, and every other
 * class compares by identity, so two instances with equal fields still count as different events.
 */
package com.raltevo.simple.module.vip

import com.tools.pay.entity.Sku
import com.raltevo.simple.bean.sub.SkuDetail

sealed class VipEvent {

    data class ShowBottomInfoEvent(val nextFee: String, val duration: String) : VipEvent()

    /**
     * Identity equality means a repeated toast with the same message is never treated as a
     * duplicate. hashCode adds the current milliseconds to the message hash and truncates the sum
     * to Int.
     */
    class ShowToastEvent(val msg: String = "") : VipEvent() {
        override fun toString(): String = "ShowToastEvent(msg=$msg)"

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + msg.hashCode()).toInt()
    }

    object NoDataEvent : VipEvent()
    /**
     * Compares by content over all five fields, so two loads that produce the same texts and flags
     * yield equal events.
     */
    class OnRequestItemSuccessEvent(
        val productText: String,
        val buttonText: String,
        val buttonRightHint: String,
        val isAutoRenewalItem: Boolean,
        val isShowPayWays: Boolean = false,
    ) : VipEvent() {
        /**
         * Folds the fields with multiplier 31 in a fixed order; changing that order changes the
         * hash but not equality.
         */
        override fun hashCode(): Int {
            var result = productText.hashCode()
            result = result * 31 + buttonText.hashCode()
            result = result * 31 + buttonRightHint.hashCode()
            result = result * 31 + (if (isShowPayWays) 1 else 0)
            result = result * 31 + (if (isAutoRenewalItem) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnRequestItemSuccessEvent) return false
            if (productText != other.productText) return false
            if (buttonText != other.buttonText) return false
            if (buttonRightHint != other.buttonRightHint) return false
            if (isShowPayWays != other.isShowPayWays) return false
            return isAutoRenewalItem == other.isAutoRenewalItem
        }

        override fun toString(): String =
            "OnRequestItemSuccessEvent(productText=$productText, buttonText=$buttonText, buttonRightHint=$buttonRightHint, isShowPayWays=$isShowPayWays, isAutoRenewalItem=$isAutoRenewalItem)"
    }

    class ShowExitDialogEvent(val bean: String? = null) : VipEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * bean may be null, and Kotlin's hashCode on a null String? gives 0, so only the time
         * counts then.
         */
        override fun hashCode(): Int = (System.currentTimeMillis() + bean.hashCode()).toInt()

        override fun toString(): String = "ShowExitDialogEvent(bean=$bean)"
    }

    class ShowAgreeDialogEvent(val skuDetail: SkuDetail) : VipEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + skuDetail.hashCode()).toInt()

        override fun toString(): String = "ShowAgreeDialogEvent(skuDetail=$skuDetail)"
    }

    class DoPayEvent(val sku: Sku, val page: String, val isExitDialog: Boolean): VipEvent() {
        /**
         * Always true and not a constructor argument, unlike ContinueDoPayEvent, where isAgree
         * defaults to false.
         */
        val isAgree: Boolean = true

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + page.hashCode()).toInt()

        override fun toString(): String =
            "DoPayEvent(sku=$sku, page=$page, isExitDialog=$isExitDialog, isAgree=$isAgree)"
    }


    class ContinueDoPayEvent(val payWay: Int, val sku: Sku, val isAgree: Boolean = false): VipEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + payWay).toInt()

        override fun toString(): String = "ContinueDoPayEvent(payWay=$payWay, sku=$sku, isAgree=$isAgree)"
    }

    class ShowLoading(val isShow: Boolean): VipEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + isShow.hashCode()).toInt()

        override fun toString(): String = "ShowLoading(isShow=$isShow)"
    }

    object PlainEvent : VipEvent()
}
