/*
 * Gson type token for a BaseResponse carrying a CommonPayReq payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.CommonPayReq

class CommonPayReqResponseType2 : TypeToken<BaseResponse<CommonPayReq>>()
