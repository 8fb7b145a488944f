package com.norvavel.translate

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale
import okhttp3.Request
import okio.ByteString.Companion.encodeUtf8

/**
 * The device and app values CommonHeaderInterceptor sends as headers, read from the app's
 * request params (AppGlobals.params) and the platform.
 */
object DeviceInfo {
    private val params get() = AppGlobals.params
    private val metrics get() = AppGlobals.application.resources.displayMetrics

    val width: Int get() = metrics.widthPixels
    val height: Int get() = metrics.heightPixels
    val model: String get() = Build.MODEL ?: ""
    val vendor: String get() = Build.MANUFACTURER ?: ""
    val sdk: String get() = Build.VERSION.SDK_INT.toString()
    val dpi: String get() = metrics.densityDpi.toString()
    val pkg: String get() = params.pkg
    val versionCode: Int get() = params.versionCode
    val versionName: String get() = params.versionName
    val vs: String get() = Build.VERSION.RELEASE ?: ""
    val lc: String get() = params.phoneChannel
    val tk: String get() = params.tk
    val language: String get() = Locale.getDefault().language
    val os: String = "android"
    val channel: String get() = params.ch

    /** The network operator code (MCC+MNC), empty without a SIM. */
    val op: String
        get() = (AppGlobals.application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperator ?: ""

    /** Apps can no longer read the IMEI; it is sent empty, as Android gives it. */
    val imei: String = ""
    val imeiMd5: String get() = imei.encodeUtf8().md5().hex()

    /** The signing parameters of a request to a sign host: its path and time, signed with the token. */
    fun addParams(params: MutableMap<String, String?>, request: Request, timestamp: String, tag: String) {
        params["sign"] = (request.url.encodedPath + timestamp + tk).encodeUtf8().md5().hex()
        LogUtils.log(tag, "sign ${request.url.encodedPath}")
    }
}
