package com.tools.pay

/**
 * Settings given to PaySdk.init.
 */
data class PayConfig(
    val logEnable: Boolean = false,
    val environment: Env = Production,
    val baseUrl: String? = null,
    val autoQueryThirdSku: Boolean = false,
    val uiBridge: UiBridge? = null,
    val pushConfig: PushConfig? = null,
    val oaid: String? = null,
)
