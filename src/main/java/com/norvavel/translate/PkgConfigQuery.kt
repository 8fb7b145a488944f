package com.norvavel.translate

import com.tools.pay.PaySdk
import com.tools.pay.entity.PkgConfig
import kotlin.coroutines.Continuation

/** The multi-product page's request for the package config (whether the agreement starts ticked). */
class PkgConfigQuery(completion: Continuation<*>?) : suspend () -> PkgConfig? {
    override suspend fun invoke(): PkgConfig? = PaySdk.queryPkgConfig()
}
