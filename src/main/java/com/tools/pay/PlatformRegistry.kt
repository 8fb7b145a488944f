/*
 * Maps pay-channel numbers to payment platform implementations. It starts from a built-in table
 * and extends it from application meta-data. getPlatform returns null for an unknown channel, and
 * platforms declared in meta-data are found only after registerPlatforms has run.
 */
package com.tools.pay

import android.content.Context
import android.content.pm.PackageManager
import com.tools.pay.platform.AlipayPlatform
import com.tools.pay.platform.AlipayPlatform2
import com.tools.pay.platform.AlipayPlatform3
import com.tools.pay.platform.AlipayPlatform4
import com.tools.pay.platform.DvPayPlatform
import com.tools.pay.platform.IPlatform
import com.tools.pay.platform.KuaiQianPlatform
import com.tools.pay.platform.WeChatPlatform
import com.tools.pay.utils.Logger

object PlatformRegistry {

    val platforms = mutableMapOf<Int, IPlatform>(
        0 to WeChatPlatform,
        1 to AlipayPlatform.instance,
        10 to AlipayPlatform3,
        12 to AlipayPlatform2,
        15 to KuaiQianPlatform,
        18 to AlipayPlatform4,
        26 to DvPayPlatform
    )

    fun getPlatform(payChannel: Int): IPlatform? {
        return this.platforms[payChannel]
    }

    fun registerPlatforms(context: Context) {
        try {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.let {
                for (k in it.keySet()) {
                    // An entry counts when its value is the string PAY_PLATFORM. Its key must be a
                    // fully qualified class name whose static INSTANCE field holds the singleton,
                    // as a Kotlin object provides.
                    if ("PAY_PLATFORM" == it[k]) {
                        // Each class loads in its own runCatching, so one missing or failing
                        // class, including a throwing init, does not stop the rest.
                        kotlin.runCatching {
                            val field = Class.forName(k).getField("INSTANCE")
                            val any = field[null]
                            if (any is IPlatform) {
                                any.init(context)
                                // Keyed by the platform's own payChannel, so a declared platform
                                // reporting channel 1 replaces the built-in entry for 1.
                                platforms[any.payChannel] = any
                            }
                        }.onFailure { t -> t.printStackTrace() }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Logger.d("register platforms $platforms")
    }
}
