/*
 * Keeps one shared pair of speech and realtime voice key records. It fetches both again whenever
 * either one lacks a key or a region. ensureCredentials first checks without locking, then takes a
 * mutex so that concurrent callers cause at most one fetch. fetchCredentials sends signed headers
 * to the API and then either stores both records and the daily limits or clears both.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.TranslateApiKeyInfo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Obtains and caches the speech and realtime voice API keys.
 */
class TranslateTokenManager private constructor() {

    companion object {

        /**
         * Created on first access under a lock, so all callers share one instance and one cache.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslateTokenManager()
        }

        @JvmName("tokenManager")
        fun getInstance(): TranslateTokenManager = instance
    }

    var speechKeyInfo: TranslateApiKeyInfo? = null
        private set

    var realtimeVoiceKeyInfo: TranslateApiKeyInfo? = null
        private set

    private var translateApi: TranslatorApi? = null

    private val mutex = Mutex()

    /**
     * @return whether both speech services were available.
     */
    suspend fun ensureCredentials(notify: Boolean): Boolean {
        // Fast path that skips locking when both records already hold a key and a region.
        if (isKeyValid(speechKeyInfo) && isKeyValid(realtimeVoiceKeyInfo)) {
            return true
        }
        return mutex.withLock {
            // Checked again under the lock because another caller may have filled the keys while
            // this one was waiting.
            if (isKeyValid(speechKeyInfo) && isKeyValid(realtimeVoiceKeyInfo)) {
                return true
            }
            fetchCredentials().also {
                // The error toast is shown only on failure when notify is true, and it is posted
                // to the main thread.
                if (!it && notify) {
                    MainThreadExecutor.post {
                        ToastUtils.makeText(TranslateToastType.COMMON_ERROR).show()
                    }
                }
            }
        }
    }

    private suspend fun fetchCredentials(): Boolean {
        // The Retrofit service is created once and reused by later fetches.
        if (translateApi == null) {
            translateApi =
                ServiceLocator.instance.retrofit.create(TranslatorApi::class.java)
        }

        val context = AppContextHolder3.context
        val timestamp = System.currentTimeMillis()
        val languageCode = SystemLanguage.getSystemLanguageCode().lowercase()
        val countryCode = SystemLanguage.getLocale().country.ifBlank { "CN" }
        // Sent both as is and as its MD5 signature
        val signSource =
            "com.norvavel.translate1.5.1$languageCode${"android"}${timestamp}YOUR_SIGN_SECRET"
        val request = ApiKeyHeaders(
            TokenUtils.getTK(context),
            languageCode,
            countryCode,
            timestamp.toString(),
            KeyHashUtils.md5(signSource),
            signSource
        )
        // Network errors, other errors and an unsuccessful payload all fall through to the
        // clearing at the end.
        when (val result = translateApi?.fetchApiKey(request.toMap())) {
            is ApiResult.ApiSuccess -> {
                val payload = result.data
                if (payload.isSuccessful) {
                    val credentials = payload.result
                    // Both keys must be usable. If either is missing, neither is stored, so
                    // callers never see a half-filled pair.
                    if (isKeyValid(credentials.speech) && isKeyValid(credentials.realtimeVoice)) {
                        speechKeyInfo = credentials.speech
                        realtimeVoiceKeyInfo = credentials.realtimeVoice
                        // The limits are updated only when the response includes them. Otherwise
                        // the earlier values stay.
                        credentials.dailyLimit?.let {
                            // Daily limits for voice, simultaneous and headset translation.
                            DailyLimitStore.bucket0Hours = it.voice
                            DailyLimitStore.bucket1Hours = it.simul
                            DailyLimitStore.bucket2Hours = it.headset
                        }
                        return true
                    } else {
                        speechKeyInfo = null
                        realtimeVoiceKeyInfo = null
                        return false
                    }
                }
            }

            is ApiResult.ApiError.ApiErrorNetwork -> {
            }

            is ApiResult.ApiError.ApiErrorOther -> {
            }

            else -> {}
        }

        // Any failure clears both records, so the next ensureCredentials call fetches again.
        speechKeyInfo = null
        realtimeVoiceKeyInfo = null
        return false
    }

    /**
     * Null records fail. For example, a key with a region made only of spaces counts as invalid.
     */
    private fun isKeyValid(info: TranslateApiKeyInfo?): Boolean {
        val key = info?.key
        val region = info?.region
        return !key.isNullOrBlank() && !region.isNullOrBlank()
    }
}
