/*
 * Resets the free-use counter in memory and in preferences, adds VIP days through PaySdk, then
 * queries the user and shows a toast if they are VIP.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager
import com.tools.pay.PaySdk

object VipCheckCoroutine {

    suspend fun run() {
        val manager = TextLanguageManager.getInstance().apply { freeUsedCount = 0 }
        // The zeroed count is also written under free_used_count.
        AppPrefsHolder.getInstance().putInt("free_used_count", manager.freeUsedCount)
        PaySdk.addVipDay("13579", "02468")
        val user = UserManager.queryUser()
        if (user?.isVip == true) {
            MiscUtils.showToastOffset("已经是Vip")
        }
    }
}
