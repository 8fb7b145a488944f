// Stand-in for the ByteDance ads conversion SDK (com.bytedance.ads.convert, not served): it only
// keeps the config it is started with; no conversion is reported anywhere.
package com.bytedance.ads.convert

import android.content.Context
import com.norvavel.translate.BdConvertConfig

object BDConvert {
    @JvmStatic
    var config: BdConvertConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: BdConvertConfig) {
        this.config = config
    }
}
