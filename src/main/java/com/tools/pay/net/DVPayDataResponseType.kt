/*
 * Gson type token for a BaseResponse carrying a DVPayData payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.DVPayData

class DVPayDataResponseType : TypeToken<BaseResponse<DVPayData>>()
