package com.norvavel.translate

import com.raltevo.simple.R
import com.raltevo.simple.bean.Language

object LanguageCodes {

    /**
     * Flag URLs are dir + code + suffix, such as ".../ar.jpg"; both Chinese variants use "zh".
     */
    private const val nationalFlagDir = "https://cdn.example/translate/national_flag/v1/"
    private const val nationalSuffix = ".jpg"

    /**
     * Names come from getString once, when the object is first initialised. The single letter is
     * not unique: several languages share "Y".
     */
    val languages = mutableListOf(
        Language("ar", getString(R.string.str_web_trans_support_ar), "A", audioTitle = "alaboyu", flag = nationalFlagDir + "ar" + nationalSuffix),
        Language("de", getString(R.string.str_web_trans_support_de), "D", audioTitle = "deyu", flag = nationalFlagDir + "de" + nationalSuffix),
        Language("en", getString(R.string.str_yd_doc_en), "Y", audioTitle = "yingyu", flag = nationalFlagDir + "en" + nationalSuffix),
        Language("zh-CHS", getString(R.string.str_yd_doc_zh), "Z", audioTitle = "zhongwenjianti", flag = nationalFlagDir + "zh" + nationalSuffix),
        Language("zh-CHT", getString(R.string.str_web_trans_support_zh_cht), "Z", audioTitle = "zhongwenfanti", flag = nationalFlagDir + "zh" + nationalSuffix),
        Language("es", getString(R.string.str_web_trans_support_es), "X", audioTitle = "xibanya", flag = nationalFlagDir + "es" + nationalSuffix),
        Language("fr", getString(R.string.str_web_trans_support_fr), "F", audioTitle = "fayu", flag = nationalFlagDir + "fr" + nationalSuffix),
        Language("id", getString(R.string.str_web_trans_support_id), "Y", audioTitle = "yinniyu", flag = nationalFlagDir + "id" + nationalSuffix),
        Language("it", getString(R.string.str_web_trans_support_it), "Y", audioTitle = "yidali", flag = nationalFlagDir + "it" + nationalSuffix),
        Language("ja", getString(R.string.str_web_trans_support_ja), "R", audioTitle = "riyu", flag = nationalFlagDir + "ja" + nationalSuffix),
        Language("ko", getString(R.string.str_web_trans_support_ko), "H", audioTitle = "hanguo", flag = nationalFlagDir + "ko" + nationalSuffix),
        Language("nl", getString(R.string.str_web_trans_support_nl), "H", audioTitle = "helan", flag = nationalFlagDir + "nl" + nationalSuffix),
        Language("pt", getString(R.string.str_web_trans_support_pt), "P", audioTitle = "putaoya", flag = nationalFlagDir + "pt" + nationalSuffix),
        Language("ru", getString(R.string.str_web_trans_support_ru), "E", audioTitle = "eyu", flag = nationalFlagDir + "ru" + nationalSuffix),
        Language("th", getString(R.string.str_web_trans_support_th), "T", audioTitle = "taiyu", flag = nationalFlagDir + "th" + nationalSuffix),
        Language("vi", getString(R.string.str_web_trans_support_vi), "Y", audioTitle = "yuenan", flag = nationalFlagDir + "vi" + nationalSuffix),
    )

    /**
     * Each value is looked up by index, so this map must change along with any reorder, insert or
     * removal in languages. Entries are captured once, so later changes to the mutable list are
     * not seen here.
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
