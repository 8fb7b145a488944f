/*
 * Gson type token for a BaseResponse carrying a SubscribeInfo payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.SubscribeInfo

class SubscribeInfoResponseType : TypeToken<BaseResponse<SubscribeInfo>>()
