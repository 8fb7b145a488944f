package com.norvavel.translate

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.raltevo.simple.widget.HomeRedLottieView

/*
 * The VIP exit dialog's views (HomeBinding) under the names VipExitDialogFragment and its
 * handlers read them by.
 */
val HomeBinding.exitDialogTimerArea: LinearLayout get() = centerContainer
val HomeBinding.curPriceUnit: AppCompatTextView get() = hintView
val HomeBinding.exitDialogBtSub: HomeRedLottieView get() = lottieView
val HomeBinding.exitDialogLlPayWx: LinearLayout get() = leftContainer
val HomeBinding.exitDialogLlPayZfb: LinearLayout get() = rightContainer
val HomeBinding.vipExitDialogIvWeChat: AppCompatImageView get() = iconView
val HomeBinding.vipExitDialogIvZhiFuBao: AppCompatImageView get() = arrowIcon
val HomeBinding.vipExitIvClose: AppCompatImageView get() = closeIcon

/** The WeChat pay choice (channel 0), as the pay button and the Alipay choice read it. */
val HomeBinding.option1: AppCompatImageView get() = iconView
val HomeBinding.source: AppCompatImageView get() = iconView

/** The Alipay choice (channel 1), as the pay button and the WeChat choice read it. */
val HomeBinding.option2: AppCompatImageView get() = arrowIcon
val HomeBinding.footerLayout: AppCompatImageView get() = arrowIcon

/** The countdown store of the timed offers (the app's default key-value store) under the names its readers use. */
typealias TrialStore = KeyValueStore
typealias SkuTimeStore = KeyValueStore
typealias CountdownStoreHolder = KeyValueStore

val KeyValueStore.Companion.store: KeyValueStore
    get() = instance

@JvmName("storeOf")
fun KeyValueStore.Companion.getStore(): KeyValueStore = instance

/** The exit dialog's shown price (the sku's showPrice in yuan) in its title. */
class ShowPriceTextAction(private val fragment: VipExitDialogFragment) : (String) -> Unit {
    override fun invoke(price: String) {
        fragment.viewBinding.titleView.text = "¥$price"
    }
}

/** The exit dialog's close icon: it closes, and its callback hears it. */
class CloseClickLambda(private val fragment: VipExitDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
        fragment.callback?.onDismiss()
    }
}

/** The exit dialog's offer countdown: CountdownTimerCallback under the name CountdownStarter uses. */
typealias InitializeVipContentCoroutine3 = CountdownTimerCallback
