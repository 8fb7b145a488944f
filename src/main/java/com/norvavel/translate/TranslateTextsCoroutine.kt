/*
 * Translates multi-line text through the batch translator API and caches each translated line in
 * translationMap, so only lines not seen before are sent. Results are reported as integer codes on
 * eventChannel, and the joined translation is posted to targetText. Network, VIP and free-quota
 * checks run only when some line still needs fetching.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.TextTranslatorListRequestBody

/**
 * 文本翻译协程，用于处理文本翻译的具体逻辑
 */
class TranslateTextsCoroutine(
    private val sourceText: CharSequence?,
    private val viewModel: TranslateShowViewModel
) {

    suspend fun run() {
        // With a \n separator, "a\n\nb" splits into "a", "" and "b", and the blank line is
        // dropped; a null sourceText gives null.
        val textToTranslate = sourceText?.split(System.lineSeparator())?.filter { it.isNotBlank() }

        if (textToTranslate.isNullOrEmpty()) {
            viewModel.eventChannel.emit(-1) // 文字为空
            return
        }

        // If "a" is already cached, only "b" is sent.
        val textsToFetch = textToTranslate.filter { viewModel.translationMap[it] == null }
        if (textsToFetch.isNotEmpty()) {
            // 检查网络状态
            val isNetworkAvailable = NetworkUtils.isNetworkAvailable(AppContextHolder.context)
            if (!isNetworkAvailable) {
                viewModel.eventChannel.emit(-2) // 网络不可用
                return
            }

            // 检查 VIP 状态和免费使用次数
            val isVip = LoginHelper.isVip()
            if (!isVip && !TextLanguageManager.getInstance().canUseFreeTranslation()) {
                viewModel.eventChannel.emit(-3)
                return
            }

            viewModel.loading.postValue(true)
            
            val apiService = ServiceLocator.instance.retrofit.create(TranslatorApi::class.java)
            val requestBody = TextTranslatorListRequestBody(
                viewModel.showBean.sourceCode,
                viewModel.showBean.targetCode,
                textsToFetch
            )
            
            when (val result = apiService.translateBatch(requestBody)) {
                is ApiResult.ApiSuccess -> {
                    val newTranslations = result.data.result?.translations?.map { it.translatedText }
                    // Translations are matched to lines by position, so any mismatch in count is
                    // treated as an error and nothing is cached.
                    if (newTranslations.isNullOrEmpty() || newTranslations.size != textsToFetch.size) {
                        viewModel.eventChannel.emit(-2) // api 错误
                    } else {
                        viewModel.translationMap.putAll(textsToFetch.zip(newTranslations))

                        // 翻译成功，如果不是 VIP 且有免费次数剩余，则增加使用次数
                        if (!LoginHelper.isVip() && TextLanguageManager.getInstance().canUseFreeTranslation()) {
                            TextLanguageManager.getInstance().incrementFreeUsedCount()
                            viewModel.eventChannel.emit(1)
                        }
                    }
                }
                else -> {
                    // api 错误
                    val errorCode = if (result is ApiResult.ApiError.ApiErrorOther) result.code else null
                    // Only ApiErrorOther carries a code; a 403 for a non-VIP user emits the same
                    // -3 as the free-quota check above.
                    if (errorCode == 403 && !LoginHelper.isVip()) {
                        viewModel.eventChannel.emit(-3)
                    } else {
                        viewModel.eventChannel.emit(-2) // api 错误
                    }
                }
            }
            viewModel.loading.postValue(false)
        }

        viewModel.sourceText = sourceText.toString()
        // This also runs after a failed request: lines still missing from translationMap become
        // empty strings, so a cached "A" and a missing "b" post "A" followed by a trailing
        // separator.
        viewModel.targetText.postValue(textToTranslate.joinToString(System.lineSeparator()) { viewModel.translationMap[it] ?: "" })

    }
}
