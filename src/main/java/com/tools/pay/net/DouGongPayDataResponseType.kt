/*
 * Gson type token for a BaseResponse carrying a DouGongPayData payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.DouGongPayData

class DouGongPayDataResponseType : TypeToken<BaseResponse<DouGongPayData>>()
