/*
 * Sets up the subscription module in this singleton. init stores the application and config, then
 * registers the listener and a network callback, runs the reporting setup, starts the pay SDK, and
 * last asks the listener for OAID and anti-fraud setup. The reporting setup builds an AdConfig
 * from the config token and sets XhStats.initialized under a lock. It then sends a series of
 * device-state events and either starts XhStats directly or first requests an OAID. application
 * and subConfig are lateinit, so getAppContext and isForceLoginPay only work after init.
 */
package com.base.subscribe

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Debug
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.annotation.Keep

import com.base.subscribe.bean.HonorInitConfig
import com.base.subscribe.manager.SkuDataHolder
import com.norvavel.translate.AdConfig
import com.norvavel.translate.AppLogger
import com.norvavel.translate.AppUtils
import com.norvavel.translate.DeviceIdProvider
import com.norvavel.translate.DeviceUtils
import com.norvavel.translate.OaidCallback
import com.norvavel.translate.XhStats
import com.tools.pay.Env
import com.tools.pay.PayConfig
import com.tools.pay.PaySdk
import com.tools.pay.platform.initHonor
import com.tools.pay.platform.setHonorSandBoxTest

@Keep
object SubInitManager {

    /**
     * Assigned by init; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var application: Application

    var initListener: InitListener? = null

    internal lateinit var subConfig: SubConfig

    /**
     * Copied into AdConfig.deviceIdProvider by initFunReport, so init assigns it before the
     * reporting setup runs.
     */
    var privacyProvider: DeviceIdProvider? = null

    private var isDeBug = false

    private var TAG = SubInitManager::class.java.simpleName

    /**
     * Throws on an empty token before touching any shared state. Returns silently when
     * AppUtils.shouldInit rejects this process or when XhStats is already initialized, so only the
     * first successful call sends events.
     */
    private fun initFunReport(debug: Boolean, versionCode: Int, oaid: String? = null) {
        val token = subConfig.baseTk
        AppLogger.log(TAG, "token = {$token}")
        val eventList = ArrayList<String>()
        val callback = SubInitCallback()
        if (TextUtils.isEmpty(token)) {
            throw RuntimeException("token 不能为空")
        }
        val config = AdConfig().apply {
            this.token = token
            this.extraParams = null
            this.callback = callback
            this.eventList = eventList
            this.debug = debug
            this.enableReport = true
            this.clearCache = false
            this.extraHeaders = null
            this.extraData = null
            this.deviceIdProvider = SubInitManager.privacyProvider
            this.customUrl = null
            this.enableLog = true
            this.oaid = oaid
        }
        if (!AppUtils.shouldInit(application, config.extraParams)) {
            return
        }
        // The check and the set happen under one lock on the XhStats class, so two concurrent
        // callers cannot both get past this block.
        synchronized(XhStats::class.java) {
            if (XhStats.initialized) {
                return
            }
            XhStats.initialized = true
        }
        XhStats.app = application
        XhStats.config = config
        if (config.clearCache) {
            AppUtils.getPrefs().edit().clear().apply()
        }
        val manufacturer = Build.MANUFACTURER
        val aliveParams = HashMap<String, Any>()
        // Only Huawei devices query the app market provider for install attribution; any values
        // found are sent as their own event and also merged into the xh_alive parameters.
        if (manufacturer.equals("huawei", ignoreCase = true)) {
            val attribution = HashMap<String, Any>()
            val context = XhStats.app!!
            val contentResolver = context.contentResolver
            val selectionArgs = arrayOf(context.packageName)
            try {
                contentResolver.query(
                    Uri.parse("content://com.huawei.appmarket.commondata/item/5"),
                    null, null, selectionArgs, null
                )?.use { cursor ->
                    cursor.moveToFirst()
                    if (cursor.columnCount > 4) {
                        val enterAgTime = cursor.getString(1)
                        val installTime = cursor.getString(2)
                        val downloadTime = cursor.getString(3)
                        val trackId = cursor.getString(4)
                        val referrer = cursor.getString(5)
                        DeviceUtils.log(
                            "HuaweiAttribution enterAgTime =", enterAgTime, ", installTime =", installTime,
                            ", downloadTime =", downloadTime, ", trackId =", trackId, ", referrer =", referrer
                        )
                        attribution["enterAgTime"] = enterAgTime
                        attribution["installTime"] = installTime
                        attribution["downloadTime"] = downloadTime
                        attribution["referrer"] = referrer
                        attribution["trackId"] = trackId
                    }
                }
            } catch (e: Exception) {
                // Any exception from the query or the cursor reads is logged here; the map is
                // filled only after all reads succeed, so attribution stays empty and no
                // huawei_attribution event is sent.
                DeviceUtils.log("HuaweiAttribution query failed. exception =", Log.getStackTraceString(e))
            }
            if (attribution.isNotEmpty()) {
                XhStats.reportEvent("huawei_attribution", attribution, true)
            }
            aliveParams.putAll(attribution)
        }
        // Reached on every run that passes the guards, with empty parameters on other makers; the
        // send time is then saved under the same key.
        XhStats.reportEvent("xh_alive", aliveParams, false)
        AppUtils.saveLong("xh_alive", System.currentTimeMillis())
        // Flag bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, so this reports a debuggable build.
        if ((XhStats.app!!.applicationInfo.flags and 2) != 0) {
            XhStats.reportEvent("xh_is_db_mode", null, false)
        }
        if (Debug.isDebuggerConnected()) {
            XhStats.reportEvent("xh_is_debugger_cond", null, false)
        }
        val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        // Registering a null receiver for the sticky battery broadcast just returns the last
        // battery intent; plugged value 2 is BatteryManager.BATTERY_PLUGGED_USB.
        val intent = XhStats.app!!.registerReceiver(null, filter)
        if (intent != null && intent.getIntExtra("plugged", -1) == 2) {
            XhStats.reportEvent("xh_is_plugged_usb", null, false)
        }
        if (AppUtils.isRooted()) {
            XhStats.reportEvent("xh_is_root", null, false)
        }
        // 通过调用栈检测 Xposed
        try {
            // The exception is thrown only to capture the current call stack; a frame from the
            // Xposed bridge class means hooks are loaded into this process.
            throw Exception("gg")
        } catch (e: Exception) {
            for (element in e.stackTrace) {
                if (element.className.contains("de.robv.android.xposed.XposedBridge")) {
                    XhStats.reportEvent("xh_is_xposed_ext", null, false)
                    break
                }
            }
        }
        val context: Context = XhStats.app ?: throw IllegalArgumentException("context must not be null")
        // 模拟器检测：逐项检查，再结合缺失的硬件特性计数
        val checks = DeviceUtils.emulatorChecks
        // A check whose size() is 1 reports an emulator at once and ends the loop; 0 adds a
        // suspicion; any other value is ignored. After all checks, missing camera flash, camera
        // and bluetooth add up to 3 more. For example, 2 suspicions plus 2 missing features gives
        // 4, above 3, so xh_is_emulator is sent. A total of 3 sends xh_maybe_emulator with
        // suspectCount 3.
        var index = 0
        var suspectCount = 0
        while (true) {
            // Every check in emulatorChecks runs once.
            if (index >= checks.size) {
                val missingFeatures = try {
                    val packageManager = context.packageManager
                    var count = if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) 1 else 0
                    if (!packageManager.hasSystemFeature("android.hardware.camera")) {
                        count++
                    }
                    if (!packageManager.hasSystemFeature("android.hardware.bluetooth")) {
                        count++
                    }
                    count
                } catch (e: Throwable) {
                    e.printStackTrace()
                    0
                }
                val total = suspectCount + missingFeatures
                if (total > 3) {
                    XhStats.reportEvent("xh_is_emulator", null, false)
                } else {
                    // Sent even when the total is 0, so every run that reaches the loop sends
                    // exactly one of the two emulator events.
                    val params = HashMap<String, Any>(1)
                    params["suspectCount"] = total
                    XhStats.reportEvent("xh_maybe_emulator", params, false)
                }
                break
            }
            val result = checks[index].size()
            if (result == 1) {
                XhStats.reportEvent("xh_is_emulator", null, false)
                break
            }
            if (result == 0) {
                suspectCount++
            }
            index++
        }
        // Each service name is followed by a comma, giving "a,b," for two services, and the
        // StringBuilder itself goes into the parameters.
        val services = DeviceUtils.getEnabledAccessibilityServices(context)
        if (services.isNotEmpty()) {
            val params = HashMap<String, Any>()
            val builder = StringBuilder()
            for (service in services) {
                builder.append(service)
                builder.append(",")
            }
            params["acb_ss"] = builder
            XhStats.reportEvent("xh_is_acb_enabled", params, false)
        }
        // The two VPN checks report under separate event names, so both may be sent on the same
        // run.
        if (DeviceUtils.isVpnActive()) {
            XhStats.reportEvent("xh_is_vpn2", null, false)
        }
        if (DeviceUtils.isVpnConnected(context)) {
            XhStats.reportEvent("xh_is_vpn", null, false)
        }
        // A missing or unreadable setting counts as off; errors are printed and do not stop setup.
        val developmentEnabled = try {
            Settings.Secure.getInt(context.contentResolver, "development_settings_enabled", 0) != 0
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        if (developmentEnabled) {
            XhStats.reportEvent("xh_is_development_enabled", null, false)
        }
        val adbEnabled = try {
            Settings.Secure.getInt(context.contentResolver, "adb_enabled", 0) != 0
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        if (adbEnabled) {
            XhStats.reportEvent("xh_is_adb_enabled", null, false)
        }
        DeviceUtils.runExtraChecks()
        // A null oaid becomes an empty string. With no oaid, XhStats.start is not called here; an
        // asynchronous getOaid request is made instead and the method returns.
        val reportOaid = config.oaid ?: ""
        XhStats.oaid = reportOaid
        // 没有 oaid 时先异步获取
        if (TextUtils.isEmpty(reportOaid)) {
            DeviceUtils.getOaid(application, OaidCallback(1))
            return
        }
        XhStats.start()
    }

    /**
     * The pay SDK takes the debug flag, env, push config and oaid. Honor pay is set up only when
     * PaySdkManager reports support and a HonorInitConfig was given, with sandbox testing
     * following isDebug.
     */
    private fun initPaySdk(env: Env, isDebug: Boolean, honorInitConfig: HonorInitConfig? = null, oaid: String? = null) {
        PaySdk.init(application, PayConfig(
            isDebug,
            env,
            null,
            false,
            pushConfig = subConfig.pushConfig,
            oaid = oaid
        ))
        if (PaySdkManager.isSupportHonorPay()) {
            honorInitConfig?.let { config ->
                PaySdk.initHonor(config.appId, config.cpId, config.callback)
                PaySdk.setHonorSandBoxTest(isDebug)
            }
        }
    }

    /**
     * Order matters: application and subConfig must be assigned before initListeners and
     * initFunReport read them, and the pay SDK starts after reporting. A second call reassigns
     * everything and registers the network callback again, while the reporting step returns early.
     */
    fun init(
        app: Application,
        config: SubConfig,
        initListener: InitListener,
        privacyProvider: DeviceIdProvider? = null,
    ) {
        SubInitManager.application = app
        SubInitManager.subConfig = config
        SubInitManager.privacyProvider = privacyProvider
        isDeBug = config.isDebug
        if (config.isDebug) {
            AppLogger.log(TAG, "配置项参数 config->" + config)
        }
        initListeners(initListener)
        initSubConfig(subConfig)
        initPaySdk(
            env = subConfig.env,
            isDebug = subConfig.isDebug,
            honorInitConfig = subConfig.honorInitConfig,
            oaid = subConfig.oaid
        )
        // The listener's OAID and anti-fraud hooks run last, after both reporting and payment are
        // set up.
        initListener.initOaId()
        initListener.initAntiFraud()

    }

    /**
     * 初始化监听
     */
    private fun initListeners(listeners: InitListener) {
        // AppUtils gets the application before anything reads it. The default network callback is
        // registered only when the monitor has one and the API level is 24 or higher, as
        // registerDefaultNetworkCallback requires.
        AppUtils.application = application
        initListener = listeners
        val monitor = DeviceUtils.getNetworkMonitor()
        val networkCallback = monitor.networkCallback
        if (networkCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            monitor.connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        }
    }

    /**
     * 初始化基础配置
     */
    private fun initSubConfig(subConfig: SubConfig) {
        initFunReport(subConfig.isDebug, subConfig.versionCode, subConfig.oaid)
    }

    /**
     * Throws if called before init, since application is lateinit.
     */
    fun getAppContext(): Context = application.applicationContext

    /**
     * Reads and writes go straight to the stored SubConfig's field, so both need init to have run
     * first.
     */
    var isForceLoginPay: Boolean
        set(value) {
            subConfig.isForceLoginPay = value
        }
        get() = subConfig.isForceLoginPay

    /**
     * Returns the debug flag copied from the config at init; false before init.
     */
    fun isDeBug() = isDeBug

    /**
     * 允许拉去空的数据
     */
    fun setAllowExternalEmpty(allow: Boolean) {
        // Writes the flag straight to SkuDataHolder and does not need init to have run.
        SkuDataHolder.allowExternalEmpty = allow
    }
}
