/*
 * Holds the settings that SubInitManager.init stores for the whole process. The token feeds the
 * reporting setup, env, push and Honor settings feed the pay SDK, and isForceLoginPay is a var so
 * SubInitManager can change it after init.
 */
package com.base.subscribe

import androidx.annotation.Keep
import androidx.annotation.StyleRes

import com.base.subscribe.bean.HonorInitConfig
import com.tools.pay.Env
import com.tools.pay.Production
import com.tools.pay.PushConfig

@Keep
data class SubConfig(
    val baseTk: String,
    val versionCode: Int,
    val env: Env = Production,//环境变量
    val isDebug:Boolean = false,
    @StyleRes val themeRes: Int = R.style.Subscribe,
    val flavor: String = "common",
    var isForceLoginPay: Boolean = true, //真正扣钱前是不是需要登录过
    val pushConfig: PushConfig? = null, //推送的一些配置
    val honorInitConfig: HonorInitConfig? = null,
    val oaid: String? = null,
) {
    /**
     * Prints every field except env, one per line; init logs this only when isDebug is true.
     */
    override fun toString(): String {
        return "SubConfig(baseTk='$baseTk',\n versionCode=$versionCode,\n isDebug=$isDebug," +
                "\n themeRes=$themeRes,\n flavor='$flavor',\n isForceLoginPay=$isForceLoginPay," +
                "\n pushConfig=$pushConfig \n honorInitConfig = $honorInitConfig, oaid=${oaid} )"
    }
}
