/*
 * Sends analytics events through MobclickAgent and converts dictionary data. The companion's
 * report functions flatten a Bundle into a string map, then choose between the plain and the
 * parameterised onEvent call. toWordTranslationResult maps a DictionaryEnglishBean onto a
 * WordTranslationResult. Instances also act as a ResultConverter that builds a language identifier
 * from a ServiceContainer, and as a BytesConverter that casts to ByteArray. reporter and provider
 * are two separate instances.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Bundle
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.module.camera.word.model.WordTranslationResult
import com.umeng.analytics.MobclickAgent

/**
 * 友盟行为事件上报工具类
 *
 * 封装 [MobclickAgent.onEvent] 的调用，提供按 `Bundle` 参数上报的便捷方法。
 */
open class AnalyticsHelper : ResultConverter, BytesConverter {

    companion object {
        @JvmField
        val reporter = AnalyticsHelper()
        @JvmField
        val provider = AnalyticsHelper()

        /**
         * 上报一个带普通键值参数的事件到友盟。
         *
         * @param context 上下文
         * @param eventId 事件 ID
         * @param params 事件参数，无则传 null
         */
        @JvmStatic
        fun reportEvent(
            context: Context?,
            eventId: String,
            params: HashMap<String, String?>?
        ) {
            // Null or empty params send the bare event, so onEvent never receives an empty map.
            if (params == null || params.isEmpty() || params.keys.isEmpty()) {
                MobclickAgent.onEvent(context, eventId)
            } else {
                MobclickAgent.onEvent(context, eventId, params)
            }
        }

        /**
         * 上报一个带 [Bundle] 参数的事件到友盟。
         *
         * @param context 上下文
         * @param eventId 事件 ID
         * @param parameters Bundle 参数，无则传 null
         */
        @JvmStatic
        fun reportEventWithBundle(
            context: Context?,
            eventId: String,
            parameters: Bundle?
        ) {
            if (parameters != null) {
                val params: HashMap<String, String?> = HashMap()
                for (key in parameters.keySet()) {
                    // Every value is stored as its toString. For example, the Int 3 becomes "3",
                    // and a null value becomes the text "null".
                    params[key] = parameters.get(key).toString()
                }
                reportEvent(context, eventId, params)
            } else {
                // A null Bundle reports the event with no parameters.
                reportEvent(context, eventId, null)
            }
        }

        /** reportEventWithBundle under the name the simultaneous page's stop report calls. */
        @JvmStatic
        fun logEvent(context: Context?, eventId: String, parameters: Bundle?) =
            reportEventWithBundle(context, eventId, parameters)

        /** reportEventWithBundle under the name the microphone permission request calls. */
        @JvmStatic
        fun provider(context: Context?, eventId: String, parameters: Bundle?) =
            reportEventWithBundle(context, eventId, parameters)

        @JvmStatic
        fun toWordTranslationResult(detail: DictionaryEnglishBean): WordTranslationResult {
            val wordContent = detail.content.word.content
            // Only the first translation is used. If trans is missing or empty, the meaning and
            // part of speech become empty strings.
            val trans = wordContent.trans?.firstOrNull()
            // A speech URL is kept only when the matching ukspeech or usspeech field is non-null;
            // otherwise it is an empty string. The third argument is always true.
            return WordTranslationResult(
                detail.headWord,
                trans?.tranCn ?: "",
                true,
                trans?.pos ?: "",
                wordContent.ukphone ?: "",
                if (wordContent.ukspeech != null) detail.ukSpeechUrl ?: "" else "",
                wordContent.usphone ?: "",
                if (wordContent.usspeech != null) detail.usSpeechUrl ?: "" else "",
                detail
            )
        }
    }

    /**
     * Looks up both dependencies in the container and returns the result of
     * LanguageIdentifierImpl.a unchanged.
     */
    override fun convert2(container: ServiceContainer): Any {
        return LanguageIdentifierImpl.a(
            container.get(MlLanguageIdentifier::class.java),
            container.get(ComponentResolver::class.java)
        )
    }

    /**
     * Null passes through, and a value of any type other than ByteArray throws ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        return value as ByteArray?
    }
}
