/*
 * Holds push credentials and an optional PushMessageHandler.
 */
package com.tools.pay

data class PushConfig(
    val appKey: String, val messageSecret: String, val pushMessageHandler: PushMessageHandler? = null
)
