/*
 * Shows a full-screen launch screen, then runs setup at once if a stored consent flag is true, or
 * shows a privacy dialog instead. Setup sets another preference flag, initializes SDKs, reports
 * start events and posts a tagged runnable delayed by 5000 ms. It then fetches an open id when
 * none is stored, or otherwise loads the user in the activity's own scope. prepareAndNavigate
 * waits for the products and plan-group loaders before navigateToMain opens MainActivity.
 */
package com.raltevo.simple.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.norvavel.translate.AnalyticsHelper
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.AppUtils
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CacheSharedPrefs
import com.norvavel.translate.CoroutineHelper
import com.norvavel.translate.CoroutineHelper2
import com.norvavel.translate.Defaults
import com.norvavel.translate.DispatchRunnable2
import com.norvavel.translate.fetchOpenId
import com.norvavel.translate.loadProducts
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.PhrasesListActivityBinding
import com.norvavel.translate.PlanGroupQueryLambda
import com.norvavel.translate.PrivacyDialog
import com.norvavel.translate.SplashCallbackLambda
import com.norvavel.translate.SplashLaunchAction
import com.norvavel.translate.SplashPermissionCallback
import com.norvavel.translate.loadUserAndNavigate
import com.norvavel.translate.WindowUtils
import com.norvavel.translate.UserInfoTable
import com.norvavel.translate.WindowLayoutHelper
import com.norvavel.translate.XhStats
import com.raltevo.simple.MainActivity
import com.raltevo.simple.MyApplication
import com.raltevo.simple.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseBindingActivity<PhrasesListActivityBinding>(R.layout.activity_splash) {

    /**
     * Runs the user loader and both awaited loaders, and onDestroy cancels it so they stop with
     * the activity.
     */
    val scope = CoroutineHelper2.createMainScope()


    override fun initViews(savedInstanceState: Bundle?) {
        window?.apply {
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // The short-edges cutout setting is only applied on API 28 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.run {
                    WindowLayoutHelper.enableShortEdgesCutout(this)
                }
            }
        }
        //已经同意了
        if (CacheSharedPrefs.lazyInstance.value.getBoolean("k_uapy", false)) {
            startAppSetup()
        } else {
            val privacyDialog = PrivacyDialog(this)
            privacyDialog.show()
            // This path does not call startAppSetup itself.
            privacyDialog.callback = SplashPermissionCallback(this)
        }
    }


    var showAgreementDialog = false

    fun startAppSetup() {
        CacheSharedPrefs.lazyInstance.value.putBoolean("k_iail", true)
        MyApplication.instance.initSdks()
        try {
            // The start event is sent only from the main process, and any exception from the check
            // or the report is swallowed so setup carries on.
            if (AppUtils.isMainProcess(XhStats.app, XhStats.getAppId())) {
                XhStats.reportEvent("start", null, false)
            }
        } catch (e: Exception) {
            e.message
        }
        AnalyticsHelper.reportEventWithBundle(AppContextHolder3.context, "start_umeng", null)
        val openId: String = UserInfoTable.INSTANCE.getString("key_device_open_id", "")
        val launchRunnable = DispatchRunnable2(this, 6)
        // This runnable is posted before either branch, so it is scheduled whether or not the
        // open-id or user loading completes.
        MainThreadPoster.postDelayedWithTag("delayed_launch_main_token", 5000, launchRunnable)
        // The empty default covers a missing key, so this branch runs when no open id has been
        // stored.
        if (openId.isEmpty()) {
            val callback = SplashCallbackLambda(this)
            val openIdFetcher: suspend CoroutineScope.() -> Unit = { fetchOpenId(callback, SplashLaunchAction(this@SplashActivity)) }
            // Unlike the else branch, this launch does not use the activity scope.
            CoroutineHelper.launchCoroutine(Defaults.defaultConfig, block = openIdFetcher)
        } else {
            val userLoader: suspend CoroutineScope.() -> Unit = { loadUserAndNavigate(this) }
            CoroutineHelper.launchCoroutine(this.scope, block = userLoader)
        }
    }


    suspend fun prepareAndNavigate() {
        val productsLoader: suspend CoroutineScope.() -> Unit = { loadProducts(this@SplashActivity) }
        val activityScope = this.scope
        val productsJob = CoroutineHelper.launchScope(activityScope, productsLoader)
        val planGroupJob = CoroutineHelper.launchScope(activityScope) { PlanGroupQueryLambda(this@SplashActivity)(this) }
        // Both loaders are already running together, and runCatching drops a failure from either
        // so that navigation still happens.
        runCatching { productsJob.await() }
        runCatching { planGroupJob.await() }

        navigateToMain()
    }
    fun navigateToMain() {
        // Skips navigation when the activity is already finishing or destroyed.
        if (!isDestroyed && !isFinishing) {
            WindowUtils.configure(window, true)
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
            // finish removes the splash screen from the back stack after MainActivity starts.
            finish()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun getSimpleClassName(): String {
        return "SplashActivity"
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
