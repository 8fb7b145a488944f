/*
 * Gson type token for a BaseResponse carrying an EasyPayData payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.EasyPayData

class EasyPayDataResponseType : TypeToken<BaseResponse<EasyPayData>>()
