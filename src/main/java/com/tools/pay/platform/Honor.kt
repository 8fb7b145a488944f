@file:JvmName("HonorKt")

package com.tools.pay.platform

import com.tools.pay.PaySdk
import com.tools.pay.utils.Logger

/**
 * Honor billing is not offered in this build (as Huawei): nothing is set up.
 */
fun PaySdk.initHonor(appId: String?, cpId: String?, callback: Any?) {
    Logger.d("honor pay not supported, appId=$appId")
}

fun PaySdk.setHonorSandBoxTest(sandBox: Boolean) {
    Logger.d("honor pay not supported, sandBox=$sandBox")
}
