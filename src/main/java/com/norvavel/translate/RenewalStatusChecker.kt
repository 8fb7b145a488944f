package com.norvavel.translate

import com.tools.pay.PaySdk

/**
 * 自动续费状态检测方法
 */
suspend fun checkRenewalStatus(): Boolean{
    // A null subscription info or any renewal status other than 1 gives false.
    return PaySdk.querySubscribeInfo()?.renewalStatus == 1
}
