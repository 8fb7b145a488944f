/*
 * Gson type token for a BaseResponse carrying a PayOrderStatus payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.PayOrderStatus

class PayOrderStatusResponseType : TypeToken<BaseResponse<PayOrderStatus>>()
