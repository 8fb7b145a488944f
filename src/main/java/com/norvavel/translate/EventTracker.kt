/*
 * Records analytics events. Each track function maps its arguments onto fixed keys under one event
 * name and hands them to reportEvent. reportApiUsage first builds common and billing fields for
 * usage events. reportEvent turns every value into a string of at most 256 UTF-8 bytes and sends
 * the result as a Bundle to AnalyticsTracker2. In the main process it also queues a
 * BehaviorEventTask on the shared BehaviorReporter.behaviorHandler, which is created on first use.
 * When ReportSdkState.started is set, it then pushes BehaviorReporter.behaviorReportTask back to
 * one second after the latest event.
 */
package com.norvavel.translate

import android.os.Handler
import android.os.HandlerThread
import androidx.core.os.bundleOf
import java.util.Locale

object EventTracker {

    /* -------------------
     *  API 厂商
     * ------------------*/
    enum class TranslateApi(val apiPath: String) {
        /**
         * apiPath is sent unchanged as api_type by reportApiUsage. Not every value is a path: some
         * are labels, and the last one holds two comma-separated parts.
         */
        YOUDAO_TEXT("/google/translate/v2"),
        YOUDAO_TEXT_LIST("/google/translate/keys"),
        YOUDAO_AUDIO("有道语音"),
        YOUDAO_CAMERA("有道拍照"),
        YOUDAO_DOC("/file_trans/query"),
        YOUDAO_TEXT_AND_MICROSOFT_AUDIO("微软语音,/google/translate/v2")
    }

    /* -------------------
     *  计费维度
     * ------------------*/
    enum class BillingType(val billingKey: String) {
        /**
         * billingKey becomes billing_type, and the enum constant decides which single count field
         * reportApiUsage adds.
         */
        COUNT("count"),   // 次数
        MINUTE("minute"), // 时长
        CHAR("char"),     // 字符数
        PAGE("page")      // 页数
    }

    /* ---------- 基础事件 ---------- */
    fun trackLoginButtonClick(source: String, type: String) =
        reportEvent(
            "login_dialog_login_btn_click",
            mapOf("source" to source, "type" to type)
        )

    /**
     * The duration is sent under the key "time", not "duration".
     */
    fun trackLoginSuccess(duration: Long, type: String) =
        reportEvent(
            "login_success",
            mapOf("type" to type, "time" to duration)
        )

    /**
     * The type and reason strings are sent as given; like any value, reportEvent cuts them to 256
     * bytes.
     */
    fun trackLoginFailed(type: String, reason: String) =
        reportEvent("login_failed", mapOf("type" to type, "reason" to reason))

    /**
     * The success flag is sent as "result", which becomes the string "true" or "false" in
     * reportEvent.
     */
    fun trackPlanFetch(plan: String, success: Boolean, time: Long) =
        reportEvent(
            "plan_fetch_result",
            mapOf("result" to success, "plan" to plan, "time" to time)
        )

    /**
     * result is hard-coded to false whatever the caller passes, so this event only ever records a
     * failed fetch.
     */
    fun trackSubProductsFetch(source: String, plan: String, time: Long) =
        reportEvent(
            "sub_products_fetch_result",
            mapOf("result" to false, "source" to source, "plan" to plan, "time" to time)
        )

    /**
     * result is fixed to true, so the caller passes only the source.
     */
    fun trackFloatBallOpened(source: String) =
        reportEvent("float_ball_opened", mapOf("result" to true, "source" to source))

    /**
     * Gives 0 for null. Otherwise it gives the UTF-16 char count, not the byte length that
     * reportEvent truncates by.
     */
    fun safeLength(str: String?) = str?.length ?: 0

    /* ---------- 图像翻译漏斗 ---------- */
    fun trackCameraTranslation(
        success: Boolean, reason: String, source: String,
        sourceLanguage: String, targetLanguage: String,
        sourceContent: String, targetContent: String
    ) = reportEvent(
        "camera_translation_result",
        mapOf(
            "vip" to UserManager2.isVip(),
            "result" to success,
            "reason" to reason,
            "source" to source,
            "source_language" to sourceLanguage,
            "target_language" to targetLanguage,
            "source_content" to sourceContent,
            "target_content" to targetContent
        )
    )

    /* ---------- 文件翻译漏斗 ---------- */
    fun trackDocTranslation(
        success: Boolean, reason: String, type: String, size: String,
        source: String, sourceLanguage: String, targetLanguage: String
    ) = reportEvent(
        "doc_translation_result",
        mapOf(
            "vip" to UserManager2.isVip(),
            "result" to success,
            "reason" to reason,
            "type" to type,
            "size" to size,
            "source" to source,
            "source_language" to sourceLanguage,
            "target_language" to targetLanguage
        )
    )

    /* ---------- 文本翻译漏斗 ---------- */
    fun trackTextTranslation(
        success: Boolean, reason: String,
        sourceLanguage: String, targetLanguage: String,
        sourceContent: String, targetContent: String
    ) = reportEvent(
        "text_translation_result",
        mapOf(
            "vip" to UserManager2.isVip(),
            "result" to success,
            "reason" to reason,
            "source_language" to sourceLanguage,
            "target_language" to targetLanguage,
            "source_content" to sourceContent,
            "target_content" to targetContent
        )
    )

    /* ---------- 网页翻译漏斗 ---------- */
    fun trackWebTranslation(sourceLanguage: String, targetLanguage: String, success: Boolean) {
        // reason is always sent empty for web translations.
        reportEvent(
            "web_translation_result",
            mapOf(
                "vip" to UserManager2.isVip(),
                "result" to success,
                "reason" to "",
                "source_language" to sourceLanguage,
                "target_language" to targetLanguage
            )
        )
    }

    /* ---------- 语音翻译漏斗 ---------- */
    fun trackVoiceTranslation(
        reason: String, sourceLanguage: String, targetLanguage: String,
        time: Long, success: Boolean
    ) {
        // time stays a Long here; like every value, reportEvent turns it into its decimal string.
        reportEvent(
            "voice_translation_result",
            mapOf(
                "vip" to UserManager2.isVip(),
                "result" to success,
                "reason" to reason,
                "time" to time,
                "source_language" to sourceLanguage,
                "target_language" to targetLanguage
            )
        )
    }

    /* ---------- 同声/屏幕/字幕/耳机漏斗 ---------- */
    fun trackSimulTranslation(
        success: Boolean, reason: String, sourceLanguage: String,
        targetLanguage: String, sourceContent: String, targetContent: String
    ) = reportEvent(
        "simul_translation_result",
        mapOf(
            "vip" to UserManager2.isVip(),
            "result" to success,
            "reason" to reason,
            "source_language" to sourceLanguage,
            "target_language" to targetLanguage,
            "source_content" to sourceContent,
            "target_content" to targetContent
        )
    )

    /**
     * Same keys as trackSimulTranslation; only the event name differs.
     */
    fun trackScreenTranslation(
        success: Boolean, reason: String, sourceLanguage: String,
        targetLanguage: String, sourceContent: String, targetContent: String
    ) = reportEvent(
        "screen_translation_result",
        mapOf(
            "vip" to UserManager2.isVip(),
            "result" to success,
            "reason" to reason,
            "source_language" to sourceLanguage,
            "target_language" to targetLanguage,
            "source_content" to sourceContent,
            "target_content" to targetContent
        )
    )

    /**
     * Same keys as trackSimulTranslation, under the subtitle event name.
     */
    fun trackSubtitleTranslation(
        success: Boolean, reason: String, sourceLanguage: String,
        targetLanguage: String, sourceContent: String, targetContent: String
    ) = reportEvent(
        "subtitle_translation_result",
        mapOf(
            "vip" to UserManager2.isVip(),
            "result" to success,
            "reason" to reason,
            "source_language" to sourceLanguage,
            "target_language" to targetLanguage,
            "source_content" to sourceContent,
            "target_content" to targetContent
        )
    )

    /**
     * Unlike the simul, screen and subtitle events, this one also carries a source field.
     */
    fun trackHeadsetTranslation(
        success: Boolean, reason: String, source: String, sourceLanguage: String,
        targetLanguage: String, sourceContent: String, targetContent: String
    ) = reportEvent(
        "headset_translation_result",
        mapOf(
            "vip" to UserManager2.isVip(),
            "result" to success,
            "reason" to reason,
            "source" to source,
            "source_language" to sourceLanguage,
            "target_language" to targetLanguage,
            "source_content" to sourceContent,
            "target_content" to targetContent
        )
    )

    /* ---------- 统一 Usage 上报 ---------- */
    enum class UsageEvent(val eventName: String) {
        // eventName is used directly as the analytics event name when reportApiUsage reports.
        TEXT("trans_usage_text"),
        CAMERA("trans_usage_camera"),
        VOICE("trans_usage_voice"),
        SIMUL("trans_usage_simul"),
        HEADSET("trans_usage_headset"),
        HEADSET_TOUCH("trans_usage_headset_touch"),
        HEADSET_OUTPUT("trans_usage_headset_output"),
        HEADSET_FREE("trans_usage_headset_free"),
        SCREEN("trans_usage_screen"),
        SUBTITLE("trans_usage_subtitle"),
        DOC("trans_usage_doc"),
        WEB("trans_usage_web")
    }

    /**
     * Only the argument that matches billingType is read: requestCount for COUNT, durationMs for
     * MINUTE, charCount for CHAR, pageCount for PAGE. The others are ignored. Extra entries are
     * merged after the billing field, so they can replace it.
     */
    fun reportApiUsage(
        function: UsageEvent,
        api: TranslateApi,
        billingType: BillingType,
        /* 以下至多传一个 */
        durationMs: Long = 0,
        charCount: Int = 0,
        pageCount: Int = 0,
        extra: Map<String, Any>? = null,
        requestCount: Int = 1
    ) {
        /* 基础公共字段 */
        val base = mutableMapOf<String, Any>(
            "billing_type" to billingType.billingKey
        )

        /* 按计费类型追加字段 */
        when (billingType) {
            // A zero or negative requestCount is reported as 1, so a COUNT event never records
            // zero requests.
            BillingType.COUNT -> base["request_count"] = requestCount.coerceAtLeast(1)
            BillingType.MINUTE -> {
                // Minutes are sent as text with two decimals, e.g. 90_000 ms gives "1.50".
                // Locale.US keeps the decimal point a dot. A non-positive duration gives "0", not
                // "0.00".
                base["usage_minutes"] = if (durationMs <= 0) "0" else String.format(
                    Locale.US, "%.2f", (durationMs / 60_000.0)
                )
                // The raw millisecond value is kept next to the rounded minutes.
                base["duration"] = durationMs
            }
            // Negative counts are clamped to 0; PAGE follows the same rule.
            BillingType.CHAR -> base["char_count"] = charCount.coerceAtLeast(0)
            BillingType.PAGE -> base["page_count"] = pageCount.coerceAtLeast(0)
        }

        /* Extra 合并 */
        extra?.let { base.putAll(it) }

        /* 公共字段在前，计费字段与 extra 可覆盖同名公共字段 */
        val params = mapOf(
            "platform" to "Android",
            "user_id" to (UserManager2.getLocalUserInfo()?.id ?: ""),
            "time" to TimeFormatter.formatTimestamp(System.currentTimeMillis()),
            "api_type" to api.apiPath
        ) + base

        // params always holds at least the four common keys, so reportEvent always builds a
        // non-null Bundle for usage events.
        reportEvent(function.eventName, params)
    }

    /**
     * 核心上报入口：自动处理 byte-len 截断 + bundle 化
     */
    fun reportEvent(eventName: String, params: Map<String, Any>?) {
        /* 1. 先把 value 转成 String 并做 256 byte 截断 */
        val safeParams = params?.mapValues { entry ->
            val raw = entry.value.toString()
            // The limit is measured in UTF-8 bytes, not chars. So 256 ASCII chars fit, but 100
            // three-byte chars (300 bytes) get truncated.
            val bytes = raw.toByteArray()
            if (bytes.size <= 256) raw
            else {
                // len counts bytes kept and idx counts chars kept. Walking by code point means a
                // surrogate pair is never split in half.
                var len = 0
                var idx = 0
                while (idx < raw.length) {
                    val step = Character.charCount(raw.codePointAt(idx))
                    val cLen = raw.substring(idx, idx + step).toByteArray().size
                    // The first code point that would pass 256 bytes stops the loop. E.g. with 255
                    // bytes kept and a 3-byte char next, the result ends at 255 bytes.
                    if (len + cLen <= 256) {
                        len += cLen; idx += step
                    } else break
                }
                // idx always lies on a code-point boundary, so this substring is valid text of at
                // most 256 bytes.
                raw.substring(0, idx)
            }
        }

        /* 2. 构造 Bundle */
        val bundle = if (safeParams.isNullOrEmpty()) null
        else bundleOf(*safeParams.toList().toTypedArray())

        /* 3. 正常上报 */
        AnalyticsTracker2.reportEventWithBundle(AppContextHolder.app, eventName, bundle)

        /* 4. 本地行为搜集（主进程） */
        if (AppUtils.isMainProcess(ReportSdkState.app, ReportSdkState.getAppId())) {
            // The time is taken on the calling thread, so the recorded time is the moment of the
            // call, not when the task runs.
            val currentTime = System.currentTimeMillis()
            // 首次使用时创建后台线程的 Handler
            if (BehaviorReporter.behaviorHandler == null) {
                // The thread must be started before its looper is read. A looper from an unstarted
                // HandlerThread is null, and Handler would fail.
                val thread = HandlerThread("behavior_report")
                thread.start()
                BehaviorReporter.behaviorHandler = Handler(thread.looper)
            }
            // Tasks run one after another, in the order they were posted, on the single
            // behavior_report thread. safeParams may be null when the event had no params.
            BehaviorReporter.behaviorHandler!!.post(
                BehaviorEventTask(
                    eventName,
                    currentTime,
                    safeParams
                )
            )
            // 已启动时：重新安排 1 秒后执行上报任务
            if (ReportSdkState.started) {
                // Removing the pending callback before reposting keeps at most one report queued.
                // A burst of events therefore sends one report, one second after the last event.
                BehaviorReporter.behaviorHandler!!.removeCallbacks(BehaviorReporter.behaviorReportTask)
                BehaviorReporter.behaviorHandler!!.postDelayed(BehaviorReporter.behaviorReportTask, 1000L)
            }
        }
    }


}
