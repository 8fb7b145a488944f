/*
 * Adds device, app, network and identity values as headers to each request and passes the rebuilt
 * request down the chain. Values are first gathered into one ordered map, from optional signing
 * parameters through stored preference headers, then written onto a copy of the request.
 */
package com.norvavel.translate

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import androidx.core.content.ContextCompat
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Response
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import java.util.Locale

abstract class CommonHeaderInterceptor : Interceptor {
    final override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // The subclass must be an AppHeaderInterceptor; any other subclass fails here with
        // ClassCastException before a header is built.
        val interceptor = this as AppHeaderInterceptor
        // Insertion order decides header order; a later put on an existing key replaces its value
        // but keeps its first position, which is how stored headers override the defaults.
        val paramMap = LinkedHashMap<String, String?>()

        // One timestamp is shared by the signing parameters, the ts header and the vc digest, so
        // all three agree.
        val timestamp = System.currentTimeMillis().toString()

        val config = interceptor.config
        if (interceptor.signEnabled) {
            // Without a host list every request gets the extra params
            val signHosts = interceptor.signHosts
            // Hosts are matched exactly against request.url.host, so a subdomain that is not
            // listed gets no signing parameters.
            if (signHosts == null || signHosts.contains(request.url.host)) {
                DeviceInfo.addParams(paramMap, request, timestamp, config.tag)
            }
        }
        paramMap["w"] = DeviceInfo.width.toString()
        paramMap["h"] = DeviceInfo.height.toString()
        paramMap["model"] = DeviceInfo.model
        paramMap["vendor"] = DeviceInfo.vendor
        paramMap["sdk"] = DeviceInfo.sdk
        paramMap["dpi"] = DeviceInfo.dpi
        paramMap["pkg"] = DeviceInfo.pkg
        paramMap["v"] = DeviceInfo.versionCode.toString()
        paramMap["vn"] = DeviceInfo.versionName
        paramMap["vs"] = DeviceInfo.vs
        paramMap["lc"] = DeviceInfo.lc
        paramMap["tk"] = DeviceInfo.tk
        paramMap["lang"] = DeviceInfo.language
        paramMap["os"] = DeviceInfo.os
        paramMap["op"] = DeviceInfo.op
        // From API 24 the country of the first configured locale is used. If reading it throws,
        // the stored name is matched against LanguageTable rows by joining columns 1 and 2. A row
        // whose column 0 is 简体中文 gives Locale.CHINA's country, and no match or any other row gives
        // Locale.ENGLISH's.
        paramMap["locale"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                AppGlobals.application.resources.configuration.locales[0].country
            } catch (e: Exception) {
                val locale = AppGlobals.preferences?.getName() ?: ""
                val language = if (TextUtils.equals(LanguageTable.LANGUAGES.find { item ->
                        TextUtils.equals("${item[1]}${item[2]}", locale)
                    }?.get(0) ?: "English", "简体中文")) {
                    Locale.CHINA
                } else {
                    Locale.ENGLISH
                }
                language.country
            }
        } else {
            AppGlobals.application.resources.configuration.locale.country
        }
        NetworkMonitor.INSTANCE
        val connectivityManager =
            AppGlobals.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No active network, or one reported unavailable, gives no_net. Otherwise Wi-Fi connected
        // or connecting wins. A cellular generation is read only when READ_PHONE_STATE is granted,
        // and otherwise the value is unknow.
        paramMap["ntt"] = if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            val state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state
            if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                "wifi"
            } else {
                val telephonyManager =
                    AppGlobals.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (ContextCompat.checkSelfPermission(
                        AppGlobals.application,
                        "android.permission.READ_PHONE_STATE"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    when (telephonyManager.networkType) {
                        20 -> "5g"
                        1, 2, 4, 7, 11 -> "2g"
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3g"
                        13 -> "4g"
                        else -> "unknow"
                    }
                } else {
                    "unknow"
                }
            }
        } else {
            "no_net"
        }
        paramMap["ts"] = timestamp
        // MD5 of tk, pkg, language and timestamp joined without separators, as lowercase hex; with
        // tk a, pkg b, language c and timestamp 1 the digest is taken over abc1.
        paramMap["vc"] = (DeviceInfo.tk + DeviceInfo.pkg + DeviceInfo.language + timestamp).encodeUtf8().md5().hex()
        paramMap["telecom"] = DeviceInfo.op
        val adId = AppGlobals.preferences?.getUrl() ?: ""
        // Debuggable builds send adid and imei only inside encodeData, a single-line Base64 of the
        // JSON object; other builds send them as two plain headers.
        if (AppGlobals.isDebuggable) {
            val json = JSONObject()
            json.put("adid", adId)
            json.put("imei", DeviceInfo.imei)
            AppGlobals.preferences?.close()
            LogUtils.log(config.tag, "imei json $json")
            paramMap["encodeData"] =
                Base64.encodeToString(json.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        } else {
            paramMap["adid"] = adId
            paramMap["imei"] = DeviceInfo.imei
        }
        paramMap["imeimd5"] = DeviceInfo.imeiMd5
        paramMap["brand"] = Build.BRAND
        paramMap["ch"] = DeviceInfo.channel
        //添加默认头部
        val params = AppGlobals.preferences?.getHeaders() as Map<String, String?>?
        if (params != null) {
            paramMap.putAll(params)
        }
        //添加header
        for ((key, value) in paramMap) {
            // addHeader appends rather than replaces, so a name the request already carries ends
            // up with two values; null values are sent as empty headers.
            if (value == null || builder.addHeader(key, value) == null) {
                builder.addHeader(key, "")
            }
        }

        //使用含有Header的新的请求处理
        return chain.proceed(builder.build())
    }

}
