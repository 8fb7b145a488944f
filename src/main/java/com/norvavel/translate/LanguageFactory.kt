/*
 * Holds fixed tables of languages and turns language codes into Language entries. There are three
 * lists: a long list of codes with many regional variants, a two-entry list for documents, and a
 * seventeen-entry list that is built lazily and sorted with LanguagePinYinComparator. Two lazily
 * built maps key the long list and the sorted list by code. resolveSupportedLanguage and
 * resolveLanguage look a code up in one of those maps and return a new Language, or fall back to a
 * bare entry made from the caller's code and name. getLanguageName scans the sorted list directly,
 * and every display name comes from AppContextHolder.getString, read when the list holding it is
 * built.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language

/**
 * As a Kotlin object, its properties are initialised once, in declaration order, on the first
 * access to any member. supportedLanguages and documentLanguages are built eagerly at that moment,
 * so AppContextHolder.getString must already work then. The lazy fields are declared below the
 * functions that read them, so any initialiser placed above them that called getSortedLanguages or
 * a resolve function would find its lazy field still null and fail.
 */
object LanguageFactory {

    /**
     * A public, mutable ArrayList kept in declaration order and grouped by the letter passed
     * third, which the copy in the resolve functions carries as firstPinYin; no sorting is applied
     * here. supportedLanguageMapLazy snapshots this list on the first resolveSupportedLanguage
     * call, so entries added or removed afterwards are not seen by that lookup.
     */
    val supportedLanguages = arrayListOf(
        Language("ar-DZ", AppContextHolder.getString(R.string.ts_yd_ar_dz), "A", fullPinYin = "alabo-aerjiliya", icon = ""),
        Language("ar-AE", AppContextHolder.getString(R.string.ts_yd_ar_ae), "A", fullPinYin = "alabo-alabolianhewangguo", icon = ""),
        Language("ar-EG", AppContextHolder.getString(R.string.ts_yd_ar_eg), "A", fullPinYin = "alabo-aji", icon = ""),
        Language("ar-OM", AppContextHolder.getString(R.string.ts_yd_ar_om), "A", fullPinYin = "alabo-aman", icon = ""),
        Language("ar-BH", AppContextHolder.getString(R.string.ts_yd_ar_bh), "A", fullPinYin = "alabo-balin", icon = ""),
        Language("ar-PS", AppContextHolder.getString(R.string.ts_yd_ar_ps), "A", fullPinYin = "alabo-baleisitan", icon = ""),
        Language("ar-LB", AppContextHolder.getString(R.string.ts_yd_ar_lb), "A", fullPinYin = "alabo-libanen", icon = ""),
        Language("ar-QA", AppContextHolder.getString(R.string.ts_yd_ar_qa), "A", fullPinYin = "alabo-kataer", icon = ""),
        Language("ar-KW", AppContextHolder.getString(R.string.ts_yd_ar_kw), "A", fullPinYin = "alabo-keweite", icon = ""),
        Language("ar-MA", AppContextHolder.getString(R.string.ts_yd_ar_ma), "A", fullPinYin = "alabo-moluoge", icon = ""),
        Language("ar-TN", AppContextHolder.getString(R.string.ts_yd_ar_tn), "A", fullPinYin = "alabo-tunisi", icon = ""),
        Language("ar-SA", AppContextHolder.getString(R.string.ts_yd_ar_sa), "A", fullPinYin = "alabo-shatealabo", icon = ""),
        Language("ar-IQ", AppContextHolder.getString(R.string.ts_yd_ar_iq), "A", fullPinYin = "alabo-yilake", icon = ""),
        Language("ar-IL", AppContextHolder.getString(R.string.ts_yd_aril), "A", fullPinYin = "alabo-yisellie", icon = ""),
        Language("ar-JO", AppContextHolder.getString(R.string.ts_yd_ar_jo), "A", fullPinYin = "alabo-yuedan", icon = ""),
        Language("pl", AppContextHolder.getString(R.string.ts_yd_pl), "B", fullPinYin = "bolan", icon = "https://cdn.example/translate/national_flag/v1/pl.jpg"),
        Language("da", AppContextHolder.getString(R.string.ts_yd_da), "D", fullPinYin = "danmai", icon = "https://cdn.example/translate/national_flag/v1/da.jpg"),
        Language("de", AppContextHolder.getString(R.string.ts_yd_de), "D", fullPinYin = "deguo", icon = "https://cdn.example/translate/national_flag/v1/de.jpg"),
        Language("ru", AppContextHolder.getString(R.string.ts_yd_ru), "E", fullPinYin = "eyu", icon = "https://cdn.example/translate/national_flag/v1/ru.jpg"),
        Language("fr", AppContextHolder.getString(R.string.ts_yd_fr), "F", fullPinYin = "fayu", icon = "https://cdn.example/translate/national_flag/v1/fr.jpg"),
        Language("fr-CA", AppContextHolder.getString(R.string.ts_yd_fr_ca), "F", fullPinYin = "fayu-jianada", icon = ""),
        Language("fi", AppContextHolder.getString(R.string.ts_yd_fi), "F", fullPinYin = "fenlan", icon = "https://cdn.example/translate/national_flag/v1/fi.jpg"),
        Language("tl", AppContextHolder.getString(R.string.ts_yd_tl), "F", fullPinYin = "feilvbin", icon = ""),
        Language("ko", AppContextHolder.getString(R.string.ts_yd_ko), "H", fullPinYin = "hanguo", icon = "https://cdn.example/translate/national_flag/v1/ko.jpg"),
        Language("nl", AppContextHolder.getString(R.string.ts_yd_nl), "H", fullPinYin = "helan", icon = "https://cdn.example/translate/national_flag/v1/nl.jpg"),
        Language("cs", AppContextHolder.getString(R.string.ts_yd_cs), "J", fullPinYin = "jiekeyu", icon = "https://cdn.example/translate/national_flag/v1/cs.jpg"),
        Language("hr", AppContextHolder.getString(R.string.ts_yd_hr), "K", fullPinYin = "keluodiyayu", icon = "https://cdn.example/translate/national_flag/v1/hr.jpg"),
        Language("lv", AppContextHolder.getString(R.string.ts_yd_lv), "L", fullPinYin = "latuoweiyayu", icon = "https://cdn.example/translate/national_flag/v1/lv.jpg"),
        Language("lo", AppContextHolder.getString(R.string.ts_yd_lo), "L", fullPinYin = "laowo", icon = ""),
        Language("ro", AppContextHolder.getString(R.string.ts_yd_ro), "L", fullPinYin = "luomaniya", icon = "https://cdn.example/translate/national_flag/v1/ro.jpg"),
        Language("ms", AppContextHolder.getString(R.string.ts_yd_ms), "M", fullPinYin = "malai", icon = "https://cdn.example/translate/national_flag/v1/ms.jpg"),
        Language("bn", AppContextHolder.getString(R.string.ts_yd_bn), "M", fullPinYin = "mengjiala", icon = "https://cdn.example/translate/national_flag/v1/bn.jpg"),
        Language("bn-IN", AppContextHolder.getString(R.string.ts_yd_bn_in), "M", fullPinYin = "mengjiala-yindu", icon = ""),
        Language("pt-BRA", AppContextHolder.getString(R.string.ts_yd_pt_bra), "P", fullPinYin = "putaoyayu-baxi", icon = ""),
        Language("pt", AppContextHolder.getString(R.string.ts_yd_pt), "P", fullPinYin = "putaoyayu", icon = "https://cdn.example/translate/national_flag/v1/pt.jpg"),
        Language("ja", AppContextHolder.getString(R.string.ts_yd_ja), "R", fullPinYin = "riyu", icon = "https://cdn.example/translate/national_flag/v1/ja.jpg"),
        Language("sv", AppContextHolder.getString(R.string.ts_yd_sv), "R", fullPinYin = "ruidian", icon = "https://cdn.example/translate/national_flag/v1/sv.jpg"),
        Language("te", AppContextHolder.getString(R.string.ts_yd_te), "T", fullPinYin = "tailuguyu", icon = "https://cdn.example/translate/national_flag/v1/ta.jpg"),
        Language("ta-MY", AppContextHolder.getString(R.string.ts_yd_ta_my), "T", fullPinYin = "taimier-malaixiya", icon = ""),
        Language("ta-LK", AppContextHolder.getString(R.string.ts_yd_ta_lk), "T", fullPinYin = "taimier-sililanka", icon = ""),
        Language("ta-SG", AppContextHolder.getString(R.string.ts_yd_ta_sg), "T", fullPinYin = "taimier-xinjiapo", icon = ""),
        Language("ta", AppContextHolder.getString(R.string.ts_yd_ta), "T", fullPinYin = "taimier-yindu", icon = "https://cdn.example/translate/national_flag/v1/ta.jpg"),
        Language("th", AppContextHolder.getString(R.string.ts_yd_th), "T", fullPinYin = "taiyu", icon = "https://cdn.example/translate/national_flag/v1/th.jpg"),
        Language("en", AppContextHolder.getString(R.string.ts_yd_en), "T", fullPinYin = "tongyongyingwen", icon = ""),
        Language("tr", AppContextHolder.getString(R.string.ts_yd_tr), "T", fullPinYin = "tuerqi", icon = "https://cdn.example/translate/national_flag/v1/tr.jpg"),
        Language("es", AppContextHolder.getString(R.string.ts_yd_es), "X", fullPinYin = "xibanya", icon = "https://cdn.example/translate/national_flag/v1/es.jpg"),
        Language("es-AR", AppContextHolder.getString(R.string.ts_yd_es_ar), "X", fullPinYin = "xibanya-agenting", icon = ""),
        Language("es-PY", AppContextHolder.getString(R.string.ts_yd_es_py), "X", fullPinYin = "xibanya-balagui", icon = ""),
        Language("es-PA", AppContextHolder.getString(R.string.ts_yd_es_pa), "X", fullPinYin = "xibanya-banama", icon = ""),
        Language("es-PE", AppContextHolder.getString(R.string.ts_yd_es_pe), "X", fullPinYin = "xibanya-bilu", icon = ""),
        Language("es-PR", AppContextHolder.getString(R.string.ts_yd_es_pr), "X", fullPinYin = "xibanya-boduolige", icon = ""),
        Language("es-BO", AppContextHolder.getString(R.string.ts_yd_es_bo), "X", fullPinYin = "xibanya-boliweiya", icon = ""),
        Language("es-DO", AppContextHolder.getString(R.string.ts_yd_es_do), "X", fullPinYin = "xibanya-duominijiaguoheguo", icon = ""),
        Language("es-EC", AppContextHolder.getString(R.string.ts_yd_es_ec), "X", fullPinYin = "xibanya-eguaduoer", icon = ""),
        Language("es-COL", AppContextHolder.getString(R.string.ts_yd_es_col), "X", fullPinYin = "xibanya-gelunbiya", icon = ""),
        Language("es-CR", AppContextHolder.getString(R.string.ts_yd_es_cr), "X", fullPinYin = "xibanya-gesidalijia", icon = ""),
        Language("es-HN", AppContextHolder.getString(R.string.ts_yd_es_hn), "X", fullPinYin = "xibanya-hongdulasi", icon = ""),
        Language("es-US", AppContextHolder.getString(R.string.ts_yd_es_us), "X", fullPinYin = "xibanya-meiguo", icon = ""),
        Language("es-MEX", AppContextHolder.getString(R.string.ts_yd_es_mex), "X", fullPinYin = "xibanya-moxige", icon = ""),
        Language("es-NI", AppContextHolder.getString(R.string.ts_yd_es_ni), "X", fullPinYin = "xibanya-nijialagua", icon = ""),
        Language("es-SV", AppContextHolder.getString(R.string.ts_yd_es_sv), "X", fullPinYin = "xibanya-shaerwaduo", icon = ""),
        Language("es-GT", AppContextHolder.getString(R.string.ts_yd_es_gt), "X", fullPinYin = "xibanya-weidimala", icon = ""),
        Language("es-VE", AppContextHolder.getString(R.string.ts_yd_es_ve), "X", fullPinYin = "xibanya-weineiruila", icon = ""),
        Language("es-UY", AppContextHolder.getString(R.string.ts_yd_es_uy), "X", fullPinYin = "xibanya-wulagui", icon = ""),
        Language("es-CL", AppContextHolder.getString(R.string.ts_yd_es_cl), "X", fullPinYin = "xibanya-zhili", icon = ""),
        Language("it", AppContextHolder.getString(R.string.ts_yd_it), "Y", fullPinYin = "yidali", icon = "https://cdn.example/translate/national_flag/v1/it.jpg"),
        Language("hi", AppContextHolder.getString(R.string.ts_yd_hi), "Y", fullPinYin = "yindiyu-yindu", icon = ""),
        Language("en-IE", AppContextHolder.getString(R.string.ts_yd_en_ie), "Y", fullPinYin = "yingyu-aierlan", icon = ""),
        Language("en-AUS", AppContextHolder.getString(R.string.ts_yd_en_aus), "Y", fullPinYin = "yingyu-aodaliya", icon = ""),
        Language("en-PH", AppContextHolder.getString(R.string.ts_yd_en_ph), "Y", fullPinYin = "yingyu-feilvbin", icon = ""),
        Language("en-GH", AppContextHolder.getString(R.string.ts_yd_en_gh), "Y", fullPinYin = "yingyu-jiana", icon = ""),
        Language("en-CA", AppContextHolder.getString(R.string.ts_yd_en_ca), "Y", fullPinYin = "yingyu-jianada", icon = ""),
        Language("en-KE", AppContextHolder.getString(R.string.ts_yd_en_ke), "Y", fullPinYin = "yingyu-kenniaya", icon = ""),
        Language("en-US", AppContextHolder.getString(R.string.ts_yd_en_us), "Y", fullPinYin = "yingyu-meiguo", icon = ""),
        Language("en-ZAF", AppContextHolder.getString(R.string.ts_yd_en_zaf), "Y", fullPinYin = "yingyu-nanfei", icon = ""),
        Language("en-NG", AppContextHolder.getString(R.string.ts_yd_en_ng), "Y", fullPinYin = "yingyu-niriliya", icon = ""),
        Language("en-TZ", AppContextHolder.getString(R.string.ts_yd_en_tz), "Y", fullPinYin = "yingyu-tansangniya", icon = ""),
        Language("en-SG", AppContextHolder.getString(R.string.ts_yd_en_sg), "Y", fullPinYin = "yingyu-xinjiabo", icon = ""),
        Language("en-NZ", AppContextHolder.getString(R.string.ts_yd_en_nz), "Y", fullPinYin = "yingyu-xinxilan", icon = ""),
        Language("en-IND", AppContextHolder.getString(R.string.ts_yd_en_ind), "Y", fullPinYin = "yingyu-yindu", icon = ""),
        Language("en-GBR", AppContextHolder.getString(R.string.ts_yd_en_gbr), "Y", fullPinYin = "yingyu-yingguo", icon = ""),
        Language("vi", AppContextHolder.getString(R.string.ts_yd_vi), "Y", fullPinYin = "yuenanyu", icon = "https://cdn.example/translate/national_flag/v1/vi.jpg"),
        Language("zh-CHS", AppContextHolder.getString(R.string.ts_yd_zh_chs), "Z", fullPinYin = "zhongwenjianti", icon = "https://cdn.example/translate/national_flag/v1/zh.jpg"),
        Language("enzh", AppContextHolder.getString(R.string.ts_yd_enzh), "Z", fullPinYin = "zhongyinghunhe", icon = ""),
        Language("zh-TWN", AppContextHolder.getString(R.string.ts_yd_zh_twn), "Z", fullPinYin = "zhongguo-taiwan", icon = ""),
    )

    /**
     * Only two entries. English uses a name resource of its own, different from the English
     * entries in the other two lists, and neither resolve function consults this list.
     */
    val documentLanguages: ArrayList<Language> = arrayListOf(
        Language("en", AppContextHolder.getString(R.string.ts_yd_doc_en), "Y", fullPinYin = "yingyu", icon = "https://cdn.example/translate/national_flag/v1/en.jpg"),
        createSimplifiedChinese()
    )

    /**
     * Forces the lazy list on its first call and returns the same instance afterwards. That
     * instance is the List that sortedWith produced, not the ArrayList built inside the lazy
     * block.
     */
    fun getSortedLanguages() = sortedLanguagesLazy.value

    fun getLanguageName(code: String): String? {
        // A linear scan of the seventeen sorted entries that returns the name of the first exact,
        // case-sensitive code match. Codes that exist only in supportedLanguages give null, e.g.
        // "ar-DZ" returns null, and so does "EN" even though "en" is present.
        return getSortedLanguages().find { it.language == code }?.name
    }

    /**
     * Builds a new instance on every call. documentLanguages and the sorted list each call it, so
     * they hold separate simplified-Chinese objects with equal values, and a change made to one
     * does not reach the other.
     */
    fun createSimplifiedChinese(): Language {
        return Language("zh-CHS", AppContextHolder.getString(R.string.ts_yd_zh_chs), "Z", fullPinYin = "zhongwen-jianti", icon = "https://cdn.example/translate/national_flag/v1/zh.jpg")
    }

    /**
     * Kotlin's default lazy mode is synchronised, so concurrent first callers still build and sort
     * the list only once. Its only hyphenated codes are zh-CHS and zh-CHT; the regional codes of
     * supportedLanguages are absent.
     */
    private val sortedLanguagesLazy = lazy {
        // The written order does not decide the result; the final order is whatever
        // LanguagePinYinComparator gives. sortedWith is stable, so entries the comparator rates
        // equal keep the order written here.
        arrayListOf(
            Language("ar", AppContextHolder.getString(R.string.ts_yd_ar), "A", fullPinYin = "alaboyu", icon = "https://cdn.example/translate/national_flag/v1/ar.jpg"),
            Language("de", AppContextHolder.getString(R.string.ts_yd_de), "D", fullPinYin = "deyu", icon = "https://cdn.example/translate/national_flag/v1/de.jpg"),
            Language("en", AppContextHolder.getString(R.string.ts_main_english), "Y", fullPinYin = "yingyu", icon = "https://cdn.example/translate/national_flag/v1/en.jpg"),
            Language("es", AppContextHolder.getString(R.string.ts_yd_es), "X", fullPinYin = "xibanya", icon = "https://cdn.example/translate/national_flag/v1/es.jpg"),
            Language("fr", AppContextHolder.getString(R.string.ts_yd_fr), "F", fullPinYin = "fayu", icon = "https://cdn.example/translate/national_flag/v1/fr.jpg"),
            Language("hi", AppContextHolder.getString(R.string.ts_yd_hi), "Y", fullPinYin = "yindiyu-yindu", icon = ""),
            Language("id", AppContextHolder.getString(R.string.ts_yd_id), "Y", fullPinYin = "yinniyu", icon = "https://cdn.example/translate/national_flag/v1/id.jpg"),
            Language("it", AppContextHolder.getString(R.string.ts_yd_it), "Y", fullPinYin = "yidali", icon = "https://cdn.example/translate/national_flag/v1/it.jpg"),
            Language("ja", AppContextHolder.getString(R.string.ts_yd_ja), "R", fullPinYin = "riyu", icon = "https://cdn.example/translate/national_flag/v1/ja.jpg"),
            Language("ko", AppContextHolder.getString(R.string.ts_yd_ko), "H", fullPinYin = "hanguo", icon = "https://cdn.example/translate/national_flag/v1/ko.jpg"),
            Language("nl", AppContextHolder.getString(R.string.ts_yd_nl), "H", fullPinYin = "helan", icon = "https://cdn.example/translate/national_flag/v1/nl.jpg"),
            Language("pt", AppContextHolder.getString(R.string.ts_yd_pt), "P", fullPinYin = "putaoya", icon = "https://cdn.example/translate/national_flag/v1/pt.jpg"),
            Language("ru", AppContextHolder.getString(R.string.ts_yd_ru), "E", fullPinYin = "eyu", icon = "https://cdn.example/translate/national_flag/v1/ru.jpg"),
            Language("vi", AppContextHolder.getString(R.string.ts_yd_vi), "Y", fullPinYin = "yuenan", icon = "https://cdn.example/translate/national_flag/v1/vi.jpg"),
            Language("th", AppContextHolder.getString(R.string.ts_yd_th), "T", fullPinYin = "taiyu", icon = "https://cdn.example/translate/national_flag/v1/th.jpg"),
            createSimplifiedChinese(),
            Language("zh-CHT", AppContextHolder.getString(R.string.ts_main_china_tw), "Z", fullPinYin = "zhongwen-fanti", icon = "https://cdn.example/translate/national_flag/v1/zh.jpg")
        ).sortedWith(LanguagePinYinComparator<Language>())
    }

    // Returns a fresh copy of a known language, or a bare entry for an unknown code.
    fun resolveSupportedLanguage(languageCode: String, languageName: String): Language {
        // Reading .value builds the map on first use from the contents supportedLanguages has at
        // that moment; every later call reuses the same map.
        val languageMap = supportedLanguageMapLazy.value
        // Exact, case-sensitive key match: "es-MEX" is found, but "es-mx" is not and drops to the
        // fallback. The fallback is Language(languageCode, languageName) with every other field at
        // its default, e.g. ("xx", "Foo") gives an entry with code xx and name Foo.
        return languageMap[languageCode]?.let {
            // Copies the six constructor values into a new Language, so a caller that changes the
            // returned object leaves the shared entry in supportedLanguages untouched.
            Language(it.language, it.name, it.firstPinYin, it.firstEn, it.fullPinYin, it.icon)
        } ?: Language(languageCode, languageName)
    }

    /**
     * associateBy keeps the last element for a repeated key, so if a code were listed twice in
     * supportedLanguages, the later entry would be the one resolved.
     */
    private val supportedLanguageMapLazy = lazy {
        supportedLanguages.associateBy { it.language }
    }

    /**
     * Does the same lookup, copy and fallback as resolveSupportedLanguage, but over the seventeen
     * sorted entries, so the two functions can answer differently for the same code. "ar-DZ" gets
     * only the bare fallback here, while "id" and "zh-CHT" resolve here but fall back in
     * resolveSupportedLanguage. For "en" the name comes from R.string.ts_main_english here and
     * from R.string.ts_yd_en there.
     */
    fun resolveLanguage(languageCode: String, languageName: String): Language {
        // Building this map calls getSortedLanguages, so the first resolveLanguage call also
        // forces the sorted list if nothing else has done so yet.
        val languageMap = allLanguageMapLazy.value
        return languageMap[languageCode]?.let {
            Language(it.language, it.name, it.firstPinYin, it.firstEn, it.fullPinYin, it.icon)
        } ?: Language(languageCode, languageName)
    }

    private val allLanguageMapLazy = lazy {
        // Every code in the sorted list is distinct, so associateBy drops no entry and the map
        // holds all seventeen.
        getSortedLanguages().associateBy { it.language }
    }
}
