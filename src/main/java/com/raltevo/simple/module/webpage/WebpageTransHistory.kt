/*
 * Holds a translated page URL and its add time in epoch milliseconds.
 */
package com.raltevo.simple.module.webpage

import androidx.annotation.Keep

@Keep
data class WebpageTransHistory(val url: String, val addTime: Long = System.currentTimeMillis())
