/*
 * Gson type token for a BaseResponse carrying a list of Sku entries.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.Sku

class SkuListResponseType : TypeToken<BaseResponse<List<Sku>>>()
