/*
 * Runs the app's one-time SDK setup from onCreate, only in the main process and only after a
 * stored consent flag is true. initSdks first fills the shared holders (AppContextHolder,
 * AppGlobals) and then starts the SDKs that rely on them. One token from TokenUtils is reused for
 * the request params, the subscription config and phone login. Background coroutines handle
 * loading and copy bundled media. A call that stops before consent leaves initialized false, so a
 * later call can still do the work, while the flag makes every call after the first full run
 * return at once.
 */
package com.raltevo.simple

import android.app.Application
import android.text.TextUtils
import com.base.subscribe.InitListener
import com.base.subscribe.SubConfig
import com.base.subscribe.SubInitManager
import com.norvavel.translate.ActivityLifecycleTracker
import com.norvavel.translate.AppConfigProvider
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.AppCoroutineScopes
import com.norvavel.translate.AppCoroutineUtils
import com.norvavel.translate.AppDispatchers
import com.norvavel.translate.AppGlobals
import com.norvavel.translate.AppHelper
import com.norvavel.translate.CacheSharedPrefs
import com.norvavel.translate.CopyHeadsetIntroVideo
import com.norvavel.translate.DeviceInfoProvider
import com.norvavel.translate.Coroutines
import com.norvavel.translate.DeviceUtils
import com.norvavel.translate.HdLoadSuspendLambda
import com.norvavel.translate.IntHolder
import com.norvavel.translate.KeyParams
import com.norvavel.translate.ManifestMetaDataUtils
import com.norvavel.translate.MyPushMessageHandler
import com.norvavel.translate.OaidCallback
import com.norvavel.translate.PhoneLoginParams
import com.norvavel.translate.PhonePrivacyPrefs
import com.norvavel.translate.ProtocolParams
import com.norvavel.translate.AppRequestParams
import com.norvavel.translate.ResUtils
import com.norvavel.translate.TipAudioCopier
import com.norvavel.translate.ToastViewFactory
import com.norvavel.translate.TokenUtils
import com.norvavel.translate.UserManager2
import com.norvavel.translate.WeChatApiHolder
import com.norvavel.translate.CoroutineScopes
import com.jywell.phonelogin.PhoneLoginHelper
import com.tencent.bugly.crashreport.CrashReport
import com.tools.pay.Production
import com.tools.pay.PushConfig
import com.raltevo.simple.accessible.AccessibilityApi
import com.raltevo.simple.accessible.AppAccessibilityService
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.youdao.sdk.app.YouDaoApplication

class MyApplication : Application() {

    private var initialized = false

    companion object {
        lateinit var instance: MyApplication
    }

    fun initSdks() {
        // If the process name is null or reading it throws, the process counts as the main one, so
        // setup runs instead of being skipped.
        val isMainProcess = try {
            // From API 28 the framework names the process (under Robolectric /proc holds the JVM's command line).
            val processName = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) android.app.Application.getProcessName()
            else CoroutineScopes.readProcessCmdline(android.os.Process.myPid())
            val packageName = this.packageName
            (processName == null || processName == packageName)
        } catch (e: Exception) {
            true
        }

        if (!isMainProcess) return

        if (initialized) return

        val isAgree1 = CacheSharedPrefs.lazyInstance.value.getBoolean("k_iail", false)
        // Returning here leaves initialized false, so a later initSdks call will still run the
        // setup once "k_iail" is stored as true.
        if (!isAgree1) return

        // The flag is set before any SDK call, so an exception thrown further down will not let
        // the setup run a second time.
        initialized = true

        // Any failure while starting crash reporting is swallowed, so the rest of the setup still
        // runs.
        try {
            CrashReport.setIsDevelopmentDevice(this@MyApplication, false)
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        } catch (e: Exception) {
        }

        // The existing viewFactory is read before the holder is filled, so a factory that was
        // already set is kept below; ToastViewFactory is only the fallback.
        val aDebugApp = AppContextHolder.viewFactory
        AppContextHolder.application = this@MyApplication
        val appHelper = AppHelper()
        AppContextHolder.helper = appHelper
        val initInstance = AppContextHolder.application
        appHelper.application = initInstance
        //初始化Activity生命周期管理工具ActivityLifecycleTracker
         if (ActivityLifecycleTracker.instance == null) {
            synchronized(ActivityLifecycleTracker::class.java) {
                if (ActivityLifecycleTracker.instance == null) {
                    ActivityLifecycleTracker.instance = ActivityLifecycleTracker()
                }
            }
        }
        val tracker = ActivityLifecycleTracker.instance!!
        initInstance?.registerActivityLifecycleCallbacks(tracker)
        AppContextHolder.viewFactory = aDebugApp ?: ToastViewFactory()

        AccessibilityApi.init(this, AppAccessibilityService::class.java, AppAccessibilityService::class.java)

        WeChatApiHolder.wxApiLazy.value.registerApp("YOUR_WECHAT_APP_ID")

        // This one token goes into AppRequestParams, SubConfig and PhoneLoginParams, so all three
        // use the same value.
        val s: String = TokenUtils.getTK(this@MyApplication)
        AppGlobals.isInitialized = true
         val requestParams = AppRequestParams(tk = s)

        // AppGlobals gets the request params and the config provider before the loading coroutine
        // below is launched.
        AppGlobals.complete(this, requestParams, AppConfigProvider(this, this))

        AppCoroutineUtils.launchCoroutine(
            AppCoroutineScopes.dispatcher,
            block = { HdLoadSuspendLambda(this).load() },
            context = AppCoroutineScopes.handler + AppDispatchers.io
        )

        // The channel comes from the manifest meta-data key app.build.channel and is passed to
        // both Umeng preInit and init.
        val appData: String = ManifestMetaDataUtils.getMetaDataInApp(this@MyApplication, "app.build.channel")
        UMConfigure.preInit(applicationContext, "YOUR_UMENG_APP_KEY", appData);
        // The served push SDK (6.0.1) has no PushAgent.setup: it takes the app key and message
        // secret from UMConfigure.init below, so only the agent is created here.
        PushAgent.getInstance(applicationContext)
        UMConfigure.preInit(applicationContext, "YOUR_UMENG_APP_KEY", "common");
        //初始化友盟
        UMConfigure.init(this@MyApplication, "YOUR_UMENG_APP_KEY",   ManifestMetaDataUtils.getMetaDataInApp(this@MyApplication, "app.build.channel"), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        UMConfigure.setLogEnabled(false)

        val pushavaControl = PushConfig( "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET",  MyPushMessageHandler(this@MyApplication))
        // Subscription setup takes the token, the push config built just above with its message
        // handler, and a device info provider. Every listener callback is empty, so nothing
        // happens when they fire.
        SubInitManager.init(this@MyApplication, SubConfig(
            s,
            1055,
            Production,
            false,
            R.mipmap.ic_disguise_icon,
            "common",
            true,
            pushavaControl), object: InitListener {

            override fun onPromotionPlanLoaded(promotionPlan: IntHolder) {
            }

            override fun initAntiFraud() {
            }

            override fun initOaId() {
             }
        }, DeviceInfoProvider(this@MyApplication))

        val oaid = PhonePrivacyPrefs.getOaid(this@MyApplication)
        // The OAID is requested only when the stored value is "-1" or empty; any other stored
        // value is kept.
        if ("-1" == oaid || TextUtils.isEmpty(oaid)) {
            DeviceUtils.getOaid(applicationContext, OaidCallback(0))
        }

        YouDaoApplication.init(this, "YOUR_YOUDAO_APP_KEY")

        val phoneLoginHelper = PhoneLoginHelper
        // Reads instance, which onCreate sets before calling initSdks. Reading it while unset
        // throws.
        phoneLoginHelper.init(instance,
            PhoneLoginParams(s, UserManager2.isLoggedIn()),
            false,
            KeyParams(),
            ProtocolParams(  ResUtils.getString(R.string.ts_user_agreement_url),  ResUtils.getString(R.string.ts_privacy_policy_url) )
        )
        phoneLoginHelper.setShowPrivateDialogForHuawei(true)

        // The two copies run in separate IO scopes so they don't block onCreate, and they can
        // finish in either order.
        AppCoroutineUtils.launchCoroutine(Coroutines.createScope(AppDispatchers.io) ,  block = { CopyHeadsetIntroVideo(this@MyApplication).run() })
        AppCoroutineUtils.launchCoroutine(Coroutines.createScope(AppDispatchers.io) ,  block = { TipAudioCopier(this@MyApplication).copy() })
    }


    override fun onCreate() {
        super.onCreate()
        // Must be set before initSdks because phone login reads instance.
        instance = this
        initSdks()
    }


}
