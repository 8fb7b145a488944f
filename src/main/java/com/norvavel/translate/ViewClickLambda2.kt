/*
 * Branches one shared Function1 on caseIndex. Case 0 logs a product-fetch error and launches a
 * coroutine for the view model. Case 1 starts payment from the VIP-expiry dialog. Case 2 fills a
 * LambdaHolder with presenter-bound tasks. Cases 3 and above close a login screen on click. Each
 * branch casts target and value to the types it expects, so a mismatched pairing throws
 * ClassCastException before any work is done.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.product.dialog.VipExpireDialog
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity
import com.tools.pay.entity.Sku
import kotlin.coroutines.AbstractCoroutineContextElement

// Shared one-argument callback; caseIndex selects which action runs against target.
class ViewClickLambda2(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val error = value as Throwable
        val debugState = AppLogger.debugMode
        AppLogger.log("MultProductViewModel", "fetchProduct 异常 = " + (error.message ?: ""))
        val viewModel = target as EventChannelHost
        val errorHandler: AbstractCoroutineContextElement = CoroutineErrorHandler(null)
        val coroutineScope = DefaultScopeHolder.scope
        val dispatcher = DispatcherProvider.defaultDispatcher
        // The launch context is the error handler combined with MainDispatcherHolder's dispatcher.
        val context = errorHandler.plus(MainDispatcherHolder.dispatcher)
        CoroutineHelper.launchCoroutine(coroutineScope, context, 0, SuspendStartAction(null, viewModel), 2)
        return Unit
      }
      1 -> {
        val dialog: BaseSubDialog = target as VipExpireDialog
        value as View
        val dialogState = VipExpireDialog.dialogState
        val product: ProductEntity? = dialog.mProduct
        // Pay channel defaults to 1 and is replaced only when both the product and its sku are
        // non-null, so startPay may receive a null product.
        var payChannel: Int = 1
        if (product != null) {
          val sku: Sku? = product.sku
          if (sku != null) {
            payChannel = sku.getPayChannel()
          }
        }
        dialog.startPay(product, payChannel)
        return Unit
      }
      2 -> {
        val stack = value as LambdaHolder
        val presenter = target as SplashPresenter
        stack.suspendTask = FetchSingleSkuLambda(presenter, null)
        stack.lambdaTask = ProductInfoBinder(presenter)
        stack.otherLambda = DialogClickLambda(presenter, 1)
        return Unit
      }
      3 -> {
        value as View
        // Any exception is swallowed, so the click still returns Unit, including a failed cast or
        // requireActivity on a detached fragment. When that happens, the activity is not finished.
        try {
          var callback = PhoneLoginHelper.mPlCallback
          if (callback != null) {
            callback.onSecond("sms_login")
          }
          var fragment = target as PlNoSmsFrag
          var activity = fragment.requireActivity()
          activity.finish()
        } catch (e: Exception) {
        }
        return Unit
      }
      else -> {
        // Every index other than 0 to 3 lands here, so an unexpected caseIndex casts target to
        // PhoneLoginWebClientActivity.
        var activity = target as PhoneLoginWebClientActivity
        value as View
        activity.finish()
        return Unit
      }
    }
  }
}
