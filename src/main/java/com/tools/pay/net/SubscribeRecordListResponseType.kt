/*
 * Gson type token for a BaseResponse carrying a list of SubscribeRecord entries.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.SubscribeRecord

class SubscribeRecordListResponseType : TypeToken<BaseResponse<List<SubscribeRecord>>>()
