/*
 * Gson type token for a BaseResponse carrying a list of SubscribeInfo entries.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.SubscribeInfo

class SubscribeInfoListResponseType : TypeToken<BaseResponse<List<SubscribeInfo>>>()
