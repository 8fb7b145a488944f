package com.raltevo.simple.bean

/**
 * 打开插屏广告信息
 */
data class AdInterstitialAction(
    //是否为 翻译结果
    val isTranslateResult: Boolean,
    //广告位
    val position: String,
)
