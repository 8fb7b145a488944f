/*
 * Holds the fixed set of sixteen supported translation languages. Each entry has a code, a display
 * name from string resources, an uppercase letter matching the start of its pinyin spelling, that
 * spelling, and a flag image URL built from a shared directory and suffix. languagesByCode maps
 * each code to the list entry at a fixed index, so both collections share the same Language
 * objects. Both are built once, on first access to the object, and display names are resolved
 * through AppContextHolder at that moment.
 */
package com.norvavel.translate

import com.raltevo.simple.R
import com.raltevo.simple.bean.Language

object LanguageCodes {

    /**
     * A flag URL is this directory plus a base name plus the suffix. Both Chinese variants reuse
     * the zh base name, so zh-CHS and zh-CHT show the same image.
     */
    private const val nationalFlagDir = "https://cdn.example/translate/national_flag/v1/"
    private const val nationalSuffix = ".jpg"

    /**
     * Order matters: languagesByCode below picks entries by position, so inserting, removing or
     * reordering entries here changes which Language each code maps to.
     */
    val languages = mutableListOf(
        Language("ar", AppContextHolder.getString(R.string.str_web_trans_support_ar), "A", fullPinYin = "alaboyu", icon = nationalFlagDir + "ar" + nationalSuffix),
        Language("de", AppContextHolder.getString(R.string.str_web_trans_support_de), "D", fullPinYin = "deyu", icon = nationalFlagDir + "de" + nationalSuffix),
        Language("en", AppContextHolder.getString(R.string.str_yd_doc_en), "Y", fullPinYin = "yingyu", icon = nationalFlagDir + "en" + nationalSuffix),
        Language("zh-CHS", AppContextHolder.getString(R.string.str_yd_doc_zh), "Z", fullPinYin = "zhongwenjianti", icon = nationalFlagDir + "zh" + nationalSuffix),
        Language("zh-CHT", AppContextHolder.getString(R.string.str_web_trans_support_zh_cht), "Z", fullPinYin = "zhongwenfanti", icon = nationalFlagDir + "zh" + nationalSuffix),
        Language("es", AppContextHolder.getString(R.string.str_web_trans_support_es), "X", fullPinYin = "xibanya", icon = nationalFlagDir + "es" + nationalSuffix),
        Language("fr", AppContextHolder.getString(R.string.str_web_trans_support_fr), "F", fullPinYin = "fayu", icon = nationalFlagDir + "fr" + nationalSuffix),
        Language("id", AppContextHolder.getString(R.string.str_web_trans_support_id), "Y", fullPinYin = "yinniyu", icon = nationalFlagDir + "id" + nationalSuffix),
        Language("it", AppContextHolder.getString(R.string.str_web_trans_support_it), "Y", fullPinYin = "yidali", icon = nationalFlagDir + "it" + nationalSuffix),
        Language("ja", AppContextHolder.getString(R.string.str_web_trans_support_ja), "R", fullPinYin = "riyu", icon = nationalFlagDir + "ja" + nationalSuffix),
        Language("ko", AppContextHolder.getString(R.string.str_web_trans_support_ko), "H", fullPinYin = "hanguo", icon = nationalFlagDir + "ko" + nationalSuffix),
        Language("nl", AppContextHolder.getString(R.string.str_web_trans_support_nl), "H", fullPinYin = "helan", icon = nationalFlagDir + "nl" + nationalSuffix),
        Language("pt", AppContextHolder.getString(R.string.str_web_trans_support_pt), "P", fullPinYin = "putaoya", icon = nationalFlagDir + "pt" + nationalSuffix),
        Language("ru", AppContextHolder.getString(R.string.str_web_trans_support_ru), "E", fullPinYin = "eyu", icon = nationalFlagDir + "ru" + nationalSuffix),
        Language("th", AppContextHolder.getString(R.string.str_web_trans_support_th), "T", fullPinYin = "taiyu", icon = nationalFlagDir + "th" + nationalSuffix),
        Language("vi", AppContextHolder.getString(R.string.str_web_trans_support_vi), "Y", fullPinYin = "yuenan", icon = nationalFlagDir + "vi" + nationalSuffix),
    )

    /**
     * Each key must equal the code of the entry at its index. For example, "ja" to languages[9]
     * relies on ja being the tenth entry. Looking up a code that is not a key returns null.
     */
    val languagesByCode = hashMapOf(
        "ar" to languages[0], "de" to languages[1], "en" to languages[2],
        "zh-CHS" to languages[3], "zh-CHT" to languages[4], "es" to languages[5],
        "fr" to languages[6], "id" to languages[7], "it" to languages[8],
        "ja" to languages[9], "ko" to languages[10], "nl" to languages[11],
        "pt" to languages[12], "ru" to languages[13], "th" to languages[14],
        "vi" to languages[15],
    )
}
