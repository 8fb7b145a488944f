/*
 * Sets up the auto-renewal management screen: the back and action buttons are wired first, then
 * the network is checked. With no network it shows a toast and hides both the content and
 * placeholder views. With a network it shows a loading dialog and launches a Boolean request in
 * the lifecycle scope. That request's block, success and error handlers are RenewalStatusChecker,
 * AutoRenewalLoadingLambda and AutoRenewalErrorLambda. The bottom sheet is built lazily with a
 * RenewalDialogAction as its disable block.
 */
package com.raltevo.simple.module.multiple

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.AutoRenewalBinding
import com.norvavel.translate.AutoRenewalErrorLambda
import com.norvavel.translate.AutoRenewalLoadingLambda
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.DisableAutoRenewalDialog
import com.norvavel.translate.InsetsListener2
import com.norvavel.translate.LoadingDialog
import com.norvavel.translate.ManageRenewalClickHandler
import com.norvavel.translate.ManageRenewalCloseClick
import com.norvavel.translate.NetworkUtils
import com.norvavel.translate.CoroutineRequest
import com.norvavel.translate.RequestCoroutine
import com.norvavel.translate.RequestExceptionHandler
import com.norvavel.translate.RenewalDialogAction
import com.norvavel.translate.RenewalStatusChecker
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManageAutoRenewalActivity : BaseBindingActivity<AutoRenewalBinding>(R.layout.activity_manage_auto_renewal) {
    val logTag = "ManageAutoRenewalActivity"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on first use, so on the no-network path the dialog is never built.
     */
    internal val loadingDialog by lazy { LoadingDialog(this, false) }
    /**
     * Lazy, so the dialog and its block are made only when first read, and that same instance is
     * reused after that.
     */
    val bottomSheet by lazy {
        val block = RenewalDialogAction(this)
        DisableAutoRenewalDialog().apply {
            mDisableAutoRenewalBlock = block
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.rootLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, InsetsListener2(it, 0)) }

        binding?.backButton?.setThrottledClickListener(ManageRenewalCloseClick(this))

        binding?.actionText?.setThrottledClickListener(ManageRenewalClickHandler(this))

        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            ToastUtil.showToastResourceOffset(R.string.network_available)
            binding?.content?.setVisibility(View.GONE)
            binding?.placeholder?.setVisibility(View.GONE)
        } else {
            // The isShowing check avoids showing the dialog a second time if it is already up.
            if (!loadingDialog.isShowing) loadingDialog.show()
            val main = Dispatchers.Main
            // All three fields are filled in before the request is handed to the handler and the
            // coroutine below.
            val request = CoroutineRequest<Boolean>()
            request.block = RenewalStatusChecker(null)
            request.onSuccess = AutoRenewalLoadingLambda(this)
            request.onError = AutoRenewalErrorLambda(this)
            // The same request object goes to both RequestExceptionHandler and RequestCoroutine,
            // and the job runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(
                RequestExceptionHandler(request),
                block = RequestCoroutine(main, request, null)
            )
        }
    }
}
