/*
 * Page parameters whose languages and openId can change later; each defaults to empty.
 */
package com.raltevo.simple.bean

data class WebpageParam(
    var langFrom: String = "",
    var langTo: String = "",
    var openId: String = "",
    val tk: String = "",
    val appvn: String = "",
    val pkg: String = "",
)
