/*
 * Gson type token for a BaseResponse carrying a ZhiHePayData payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.ZhiHePayData

class ZhiHePayDataResponseType : TypeToken<BaseResponse<ZhiHePayData>>() {
}
