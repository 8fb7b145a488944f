package com.norvavel.translate

import com.tools.pay.PaySdk

/**
 * Suspends until PaySdk answers, and the return type follows queryPkgConfig.
 */
suspend fun queryPkgConfig() = PaySdk.queryPkgConfig()
