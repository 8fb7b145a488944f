/*
 * Gson type token for a BaseResponse carrying a StrategyResult payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.StrategyResult

class StrategyResultResponseType : TypeToken<BaseResponse<StrategyResult>>()
