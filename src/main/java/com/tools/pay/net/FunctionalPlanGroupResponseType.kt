/*
 * Gson type token for a BaseResponse carrying a FunctionalPlanGroup payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.FunctionalPlanGroup

class FunctionalPlanGroupResponseType : TypeToken<BaseResponse<FunctionalPlanGroup>>()
