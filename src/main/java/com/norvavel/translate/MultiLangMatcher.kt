/*
 * Holds phrase search helpers and a lock-guarded flag. matchesAnyLanguage is true once any of
 * eight language fields contains the query, with containsText treating null or blank fields as
 * misses. runExclusive sets busy and readLockedFlag reads it, each under the same Mutex.
 */
package com.norvavel.translate

import com.raltevo.simple.module.phrases.MultiLangText
import com.raltevo.simple.module.phrases.PhraseSection
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MultiLangMatcher {
    // 互斥锁，保护 busy 标志的读写
    private val mutex = Mutex()

    // 由 runExclusive 在锁内置为 true
    var busy = false

    val pending = ArrayList<PhraseSection>()

    // 检查给定的多语言文本是否包含指定的查询字符串
    fun matchesAnyLanguage(
        text: MultiLangText,
        query: String,
        ignoreCase: Boolean
    ): Boolean {
        // Fields are checked in this order and || stops at the first hit; e.g. query "hi" with
        // ignoreCase true and a null zh matches an en of "Hi there" without checking ja onward.
        return containsText(text.zh, query, ignoreCase) ||
                containsText(text.en, query, ignoreCase) ||
                containsText(text.ja, query, ignoreCase) ||
                containsText(text.ko, query, ignoreCase) ||
                containsText(text.es, query, ignoreCase) ||
                containsText(text.th, query, ignoreCase) ||
                containsText(text.pt, query, ignoreCase) ||
                containsText(text.zhHant, query, ignoreCase)
    }

    // 等待互斥锁解锁并设置忙碌标志
    suspend fun runExclusive() {
        mutex.withLock {
            busy = true
        }
    }

    // 检查指定的文本是否包含查询字符串
    fun containsText(
        text: String?,
        query: String,
        ignoreCase: Boolean
    ): Boolean {
        return when {
            // A null or blank field is a miss even for an empty query, though contains("") is true
            // for any other text.
            text.isNullOrBlank() -> false
            ignoreCase -> text.contains(query, ignoreCase = true)
            else -> text.contains(query)
        }
    }

    // 在锁内读取 busy 标志
    suspend fun readLockedFlag(): Boolean {
        return mutex.withLock {
            busy
        }
    }
}
