/*
 * Gson type token for a BaseResponse carrying a FunctionalPlan payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.FunctionalPlan

class FunctionalPlanResponseType : TypeToken<BaseResponse<FunctionalPlan>>()
