package com.norvavel.translate

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity
import java.math.BigDecimal
import java.util.Locale

/**
 * The report SDK's request helpers and behaviour-event upload (the code also calls it
 * BehaviorReporter): the base parameters every request carries, the upload of stored behaviour
 * events, and the flag that keeps the app closed when the server has turned it off.
 */
object CommonUtils {
    /** Set when the server turns the app off: every screen but the status page closes. */
    @JvmField
    var behaviorFlag = false

    /** Set while a batch of behaviour events is on its way. */
    @JvmField
    var reportEnabled = false

    @JvmField
    var behaviorHandler: Handler? = Handler(HandlerThread("report-behavior").apply { start() }.looper)

    /** The behaviour-event upload; reposted after each new event, so a burst sends once. */
    @JvmField
    val behaviorReportTask: Runnable = EventUploadTask(1)

    private val lastClicks = HashMap<Int, Long>()

    @JvmStatic
    fun log(tag: String, vararg parts: Any?) {
        Log.d(tag, parts.joinToString(" "))
    }

    /** log under the name the AppLog loader calls it. */
    @JvmStatic
    fun logDebug(tag: String, message: String?) = log(tag, message)

    /**
     * Reads one string from a bound vendor id service: writes the interface token, runs the given
     * call and reads its answer (null without a binder or when the call fails).
     */
    @JvmStatic
    fun transactForString(binder: IBinder?, descriptor: String, code: Int): String? {
        binder ?: return null
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken(descriptor)
            binder.transact(code, data, reply, 0)
            reply.readException()
            reply.readString()
        } catch (e: Exception) {
            null
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    @JvmStatic
    fun toLowerCaseOrNull(value: String?): String? = value?.lowercase(Locale.ROOT)

    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getSystemProperty(key: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    } catch (e: Exception) {
        null
    }

    /** What every report request tells about the app and the device. */
    @JvmStatic
    fun buildBaseParams(context: Context?): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["appId"] = ReportSdkState.getAppId() ?: ""
        params["deviceId"] = ReportSdkState.getNetworkClient().androidId ?: ""
        params["pkg"] = context?.packageName ?: ""
        val app = context?.applicationContext as? android.app.Application
        params["versionName"] = app?.let { DeviceIdUtils.getAppVersionName(it) } ?: ""
        params["versionCode"] = app?.let { DeviceIdUtils.getAppVersionCode(it) } ?: ""
        params["channel"] = ReportSdkState.channel ?: ""
        params["os"] = "android"
        params["osVersion"] = Build.VERSION.RELEASE ?: ""
        params["brand"] = Build.BRAND ?: ""
        params["model"] = Build.MODEL ?: ""
        return params
    }

    @JvmStatic
    fun buildUrl(context: Context?, url: String): String = buildUrlWithParams(context, url)

    @JvmStatic
    fun buildUrlWithParams(context: Context?, url: String): String {
        val builder = Uri.parse(url).buildUpon()
        buildBaseParams(context).forEach { (k, v) -> builder.appendQueryParameter(k, v) }
        return builder.build().toString()
    }

    /** Sends the stored behaviour events, a batch at a time. */
    @JvmStatic
    fun startBehaviorReport() {
        if (ReportSdkState.app == null) return
        behaviorHandler?.post(behaviorReportTask)
    }

    /**
     * AppLog gets no key, so no AppLog device id comes: the reports go on with the Android id,
     * read afresh.
     */
    @JvmStatic
    fun refreshAndroidIdFlag() {
        AppUtils.cachedString = null
        DeviceIdUtils.getAndroidId(ReportSdkState.app)
    }

    @JvmStatic
    fun reportHeartbeat() {
        ReportSdkState.reportEvent("xh_heartbeat", null, false)
    }

    /** True when the same view was clicked again within the given time. */
    @JvmStatic
    fun isFastClick(view: View, intervalMillis: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[view.id]
        lastClicks[view.id] = now
        return last != null && now - last < intervalMillis
    }

    /** dp to pixels on this device's screen. */
    @JvmStatic
    fun dipToPx(dp: Float): Float = dp * AppContextHolder.context.resources.displayMetrics.density

    /** A click action that ignores a second tap within 500 ms. */
    @JvmStatic
    fun View.setClickAction(action: () -> Unit) {
        setOnClickListener { if (!isFastClick(it, 500L)) action() }
    }

    /** The throttled click of ViewClickUtils in the (view, block) form BehaviorReporter's callers use. */
    @JvmStatic
    fun setThrottledClickListener(view: View, block: (View) -> Unit) = view.setThrottledClickListener(block)

    /** Opens the phone-login SDK's web page with the "title" and "url" of the bundle. */
    @JvmStatic
    fun startLoginWebActivity(context: Context, bundle: Bundle) {
        PhoneLoginWebClientActivity.start(context, bundle.getString("title"), bundle.getString("url"))
    }

    /** A price in cents as yuan, without trailing zeros: "1990" gives "19.9". */
    @JvmStatic
    fun centsToYuan(cents: String?): String = try {
        BigDecimal(cents).movePointLeft(2).stripTrailingZeros().toPlainString()
    } catch (e: Exception) {
        "0"
    }
}
