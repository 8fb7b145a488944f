/*
 * Read view of translation history rows. Each entity supplies the stored columns, and the
 * interface derives display language names and a formatted time, choosing the name lookup by the
 * row's concrete type.
 */
package com.raltevo.simple.database.bean

import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.LanguageFactory
import com.norvavel.translate.LanguageManager
import com.norvavel.translate.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 历史记录
 */
/** Date and time of a history row as the history lists show it. */
private val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

interface ITransHistoryBean {
    val id: Long

    val srcCode: String?

    val dstCode: String?

    val srcContent: String?

    val dstContent: String?

    val timestamp: Long?

    val srcName: String get() = getLangNameByCode(srcCode)

    val dstName: String get() = getLangNameByCode(dstCode)

    // A null code gives "", and "zh" and "zh-CHS" both map to one string resource before any type
    // check.
    private fun getLangNameByCode(code: String?): String {
        code?.let {
            if (it == "zh" || it == "zh-CHS") {
                return AppContextHolder.getString(R.string.ts_main_chinese)
            }
            if (this is CameraTransBean) {
                // If no name is found, control falls through to the final return and gives "".
                LanguageFactory.getLanguageName(it)?.let { return it }
            } else if (this is SimulTransBean) {
                // Here and in the VoiceTransBean branch, the lookup is a linear search on the
                // language field, and no match gives "" through orEmpty.
                return LanguageFactory.getSortedLanguages().find {
                    return@find it.language == code
                }?.name.orEmpty()
            } else if (this is VoiceTransBean) {
                return LanguageFactory.getSortedLanguages().find { language ->
                    language.language == code
                }?.name.orEmpty()
            } else {
                return LanguageManager.getInstance().getLanguageByCode(it).name
            }
        }
        return ""
    }

    // A null timestamp formats as epoch 0, for example "1970-01-01 00:00" when the default time
    // zone is UTC.
    val stringTimestamp: String get() = timestampFormat.format(Date(timestamp ?: 0))
}
