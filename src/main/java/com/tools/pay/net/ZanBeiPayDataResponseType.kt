/*
 * Gson type token for a BaseResponse carrying a ZanBeiPayData payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.ZanBeiPayData

class ZanBeiPayDataResponseType : TypeToken<BaseResponse<ZanBeiPayData>>()
