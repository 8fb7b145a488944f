/*
 * Holds a WeChat API client created from the app context on first access, with signature checking
 * off. Loading the object first calls RuntimeInit.ensureInitialized.
 */
package com.norvavel.translate

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatApiHolder {
    val wxApiLazy: Lazy<IWXAPI> = lazy {
        WXAPIFactory.createWXAPI(AppContextHolder3.context, "YOUR_WECHAT_APP_ID", false)
    }

    init {
        RuntimeInit.ensureInitialized()
    }
}
