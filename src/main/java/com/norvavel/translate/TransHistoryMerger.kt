/*
 * Joins five translation history lists into one list ordered newest first by timestamp; the input
 * lists are not changed.
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.ITransHistoryBean

/**
 * 把五个列表合并成一个按时间倒序排序的列表。
 */

class TransHistoryMerger {
    /**
     * 合并五个 List<ITransHistoryBean> 并返回排序后的列表。
     */
    suspend fun merge(
        imageList: List<ITransHistoryBean>,
        voiceList: List<ITransHistoryBean>,
        takePhotoList: List<ITransHistoryBean>,
        cameraList: List<ITransHistoryBean>,
        conversationList: List<ITransHistoryBean>
    ): List<ITransHistoryBean> {
        // 各列表依次相加得到合并集
        val combined =
            imageList + voiceList + takePhotoList + cameraList + conversationList
        // 按 timestamp 倒序排序
        return combined.sortedWith(TransHistoryComparator())
    }
    /**
     * 比较器：比较 timestamp 并逆序
     */
    private class TransHistoryComparator : Comparator<ITransHistoryBean> {
        /**
         * The arguments are swapped, so a larger timestamp sorts first: 300 comes before 100.
         * sortedWith is stable, so equal timestamps keep the order image, voice, take-photo,
         * camera, conversation.
         */
        override fun compare(lhs: ITransHistoryBean, rhs: ITransHistoryBean): Int {
            return compareValues(rhs.timestamp, lhs.timestamp)
        }
    }
}
