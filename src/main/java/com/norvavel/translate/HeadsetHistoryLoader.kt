/*
 * Clears the free-mode headset records first, then fetches that same table and passes the result
 * to the view model's completionFlow through b.
 */
package com.norvavel.translate

internal class HeadsetHistoryLoader(private val repository: VoiceTranslationViewModel) {
    suspend operator fun invoke() {
        withContextCompat({ HeadsetHistoryClearer()() }, registry) // 清除免费版数据
        val freeHistory = withContextCompat({ HeadsetHistoryFetcher()() }, registry) // 获取免费版数据
        // 将数据设置到 completionFlow 中
        repository.completionFlow.b(freeHistory)
    }
}
