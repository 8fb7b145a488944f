/*
 * Holds the parameters sent with a request; every field except tk has a default, and toString
 * prints each field by name.
 */
package com.norvavel.translate

/**
 * 请求参数数据类
 */
data class AppRequestParams(
    val pkg: String = "com.norvavel.translate",
    val versionCode: Int = 1055,
    val versionName: String = "1.5.1",
    val phoneChannel: String = "common",
    val tk: String,
    val ch: String = "cn"
) {
    override fun toString(): String =
        "Params(pkg=$pkg, versionCode=$versionCode, versionName=$versionName, phoneChannel=$phoneChannel, tk=$tk, ch=$ch)"
}
