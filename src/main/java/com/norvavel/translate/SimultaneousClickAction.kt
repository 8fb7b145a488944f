/*
 * Handles the start button of the simultaneous translation screen. When the permissions are
 * granted, it reports an analytics event and then checks feature access, membership, network and
 * login, in that order, before SimultaneousLoginCallback starts recording. Without the
 * permissions, it launches a permission request coroutine on the fragment's lifecycle scope, and a
 * failed request shows a toast.
 */
package com.norvavel.translate

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimultaneousClickAction(private val tool: SimultaneousTranslationFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        val context = it.context
        // RECORD_AUDIO is always required; WRITE_EXTERNAL_STORAGE is required only below API 33.
        if (CoroutineHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO) &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || CoroutineHelper.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        ) {
            // The event is sent only when a source language is set.
            tool.sourceLanguage?.let { from ->
                val to = tool.targetLanguage.name
                AnalyticsTracker.reportEventWithBundle(
                    AppContextHolder.getContext(),
                    "simultaneous_translation_bt_click",
                    Bundle().apply {
                        putString("source_language", from.name)
                        putString("target_language", to)
                    })
            }
            val readFlag = FeatureAccessChecker.checkFeatureAccess(Feature2.SIMULTANEOUS)
            // When feature access is refused, nothing further happens on this click.
            if (readFlag) {
                if (!VipHelper.hasAccess()) {
                    tool.activity?.let { VipHelper.startVipOrSubActivity(it, "simultaneous_translator") }
                } else if (!NetworkUtils.isNetworkAvailable(tool.requireContext())) {
                    ToastUtil.showToastResource(R.string.gl_no_network)
                } else {
                    LoginHelper.requireLogin(
                        tool.requireActivity(),
                        "同声传译",
                        SimultaneousLoginCallback(tool)
                    )
                }
            }
        } else {
            val request = CoroutineRequest<Any?>()
            request.block = MicPermissionCheck(tool)
            request.onError = RequestPermissionErrorHandler.instance
            // The request block is MicPermissionCheck, started on Dispatchers.Main through
            // RequestCoroutine; lifecycleScope cancels it when the fragment's lifecycle is
            // destroyed.
            tool.lifecycleScope.launch(
                RequestExceptionHandler(request),
                block = RequestCoroutine(Dispatchers.Main, request, null)
            )
        }
    }
}

/** Signed in: the permissions are in (checked before the login), so hearing starts. */
class SimultaneousLoginCallback(private val tool: SimultaneousTranslationFragment) : () -> Unit {
    override fun invoke() = tool.checkPermissionAndRecord(tool)
}

/** A permission request that failed tells the user so. */
object RequestPermissionErrorHandler {
    val instance: (Throwable) -> Unit = { ToastUtil.showToast(R.string.permission_failed) }
}
