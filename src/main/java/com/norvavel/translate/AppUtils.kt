package com.norvavel.translate

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import androidx.annotation.StringRes
import org.json.JSONObject

/**
 * The report SDK's shared state and event queue (the code also calls it ConditionUtil): events go
 * into ReportDatabase's "report_event" table and ReportEventTask sends them in batches; the
 * counters, once-only flags and cached device values live here.
 */
object AppUtils {
    @JvmField
    var application: Application? = null

    /** Set while a batch is on its way; the batch's response clears it and sends the next one. */
    @JvmField
    var cachedFlag = false

    @JvmField
    var cachedVersion: String? = null

    @JvmField
    var cachedName: String? = null

    @JvmField
    var cachedString: String? = null

    @JvmField
    var cachedKey: String? = null

    @JvmField
    var upgradeUser: Boolean? = null

    private fun context(): Context = ReportSdkState.app ?: application ?: AppContextHolder.context

    @JvmStatic
    fun contains(list: Collection<*>?, value: Any?): Boolean = list?.contains(value) == true

    /** DeviceIdUtils.decrypt's AES step over the report SDK's hidden strings. Not decoded here: it refuses, and decrypt then gives "". */
    @JvmStatic
    fun encryptAes(value: String): String = throw UnsupportedOperationException("hidden strings are not decoded")

    @JvmStatic
    fun getStringRes(@StringRes resId: Int): String = context().getString(resId)

    @JvmStatic
    fun getCounterPrefs(): SharedPreferences =
        context().getSharedPreferences("fun_report_sdk_counter", Context.MODE_PRIVATE)

    @JvmStatic
    fun saveEventTime(key: String, time: Long) {
        getCounterPrefs().edit().putLong("key_event_time_$key", time).apply()
    }

    @JvmStatic
    fun markEventHappened(name: String) {
        getCounterPrefs().edit().putBoolean("key_event_happened_$name", true).apply()
    }

    /** Stores the event and sends the queue. */
    @JvmStatic
    fun postReportEvent(name: String, time: Long, extra: Map<*, *>?) {
        val app = ReportSdkState.app ?: return
        ReportSdkState.executor.execute {
            ReportDatabase.getInstance(app).insertEvent("report_event", name, time, extra, TokenCallback { })
            flushReportQueue()
        }
    }

    /** The report queue's timer thread: a failed batch's retry is posted here (DelayedResetRunnable). */
    @JvmField
    val reportHandler: Handler = Handler(HandlerThread("report-event").apply { start() }.looper)

    /** Sends the stored events again, posted by reportHandler 30 s after a failed batch. */
    @JvmField
    val reportLock: Runnable = Runnable { flushReportQueue() }

    @JvmStatic
    fun flushReportQueue() {
        if (ReportSdkState.app == null) return
        ReportSdkState.executor.execute(ReportEventTask())
    }

    /** A counter map kept as JSON, e.g. {"slot":{"ad":2}}; null when none is stored. */
    @JvmStatic
    fun readCounterMap(key: String): Map<String, Map<String, Int>>? {
        val json = getCounterPrefs().getString(key, null) ?: return null
        return try {
            val outer = JSONObject(json)
            outer.keys().asSequence().associateWith { k ->
                val inner = outer.getJSONObject(k)
                inner.keys().asSequence().associateWith { inner.getInt(it) }
            }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun readInitConfig(): AdInfo? {
        val json = getCounterPrefs().getString("key_init_config", null) ?: return null
        return try {
            AdInfo.fromJson(JSONObject(json))
        } catch (e: Exception) {
            null
        }
    }

    /** The channel the build names in its manifest (meta-data app.build.channel). */
    @JvmStatic
    fun getChannel(context: Context?): String {
        val ctx = context ?: return ""
        return try {
            ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("app.build.channel")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The SDK sets itself up only in the app's main process. */
    @JvmStatic
    fun shouldInit(context: Context, extraParams: Map<String, String>?): Boolean = isMainProcess(context, "main")

    /** Reporting runs only in the app's main process and only once the SDK has an app id. */
    @JvmStatic
    fun isMainProcess(context: Context?, appId: String?): Boolean {
        if (context == null || appId.isNullOrEmpty()) return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: return true
        return name == context.packageName
    }

    /** The SDK's own store: what config.clearCache clears. */
    @JvmStatic
    fun getPrefs(): SharedPreferences = getCounterPrefs()

    @JvmStatic
    fun saveLong(key: String, value: Long) {
        getPrefs().edit().putLong(key, value).apply()
    }

    /** True when a su binary is on one of the usual paths or the build is signed with test keys. */
    @JvmStatic
    fun isRooted(): Boolean =
        android.os.Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su").any { java.io.File(it).exists() }

    /** The next capacity of a growing array: half as much again, at least minCapacity. */
    @JvmStatic
    fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
        val grown = oldCapacity + (oldCapacity shr 1) + 1
        return if (grown < minCapacity) minCapacity else grown
    }
}
