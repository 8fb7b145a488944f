/*
 * Keeps web page translation history in shared preferences as a string set of JSON entries.
 * loadHistory parses each entry, drops those that fail to parse and returns newest first by
 * addTime. saveHistory replaces the whole set.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory

class WebpageHistoryRepository : KeyValueStore() {
    fun loadHistory(): List<WebpageTransHistory> {
        return preferences().getStringSet(HISTORY_KEY, emptySet<String>())
            .mapNotNull { json -> JsonUtils.fromJson(WebpageTransHistory::class.java, json) }
            .sortedWith(NewestFirstComparator())
    }

    fun saveHistory(list: List<WebpageTransHistory>) {
        // Only an oversized list is sorted and trimmed to the newest entries
        val limited = if (list.size > MAX_HISTORY_COUNT) {
            // For example, 35 entries are sorted newest first and take keeps 30, dropping the 5
            // oldest.
            list.sortedWith(NewestFirstLimitComparator())
                .take(MAX_HISTORY_COUNT)
        } else {
            list
        }
        preferences().edit()
            .putStringSet(
                HISTORY_KEY,
                limited
                    .map { item -> JsonUtils.toJson(item) }
                    .toSet()
            )
            .apply()
    }

    override val preferenceName: String get() {
        return "webpage_history_sp"
    }

    private class NewestFirstComparator : Comparator<WebpageTransHistory> {
        override fun compare(a: WebpageTransHistory, b: WebpageTransHistory): Int {
            // Swapping the arguments sorts by addTime in descending order.
            return compareValues(b.addTime, a.addTime)
        }
    }

    private class NewestFirstLimitComparator : Comparator<WebpageTransHistory> {
        override fun compare(a: WebpageTransHistory, b: WebpageTransHistory): Int {
            return compareValues(b.addTime, a.addTime)
        }
    }

    private companion object {
        const val HISTORY_KEY = "history_list"
        const val MAX_HISTORY_COUNT = 30
    }
}
