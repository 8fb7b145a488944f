/*
 * Gson type token for a BaseResponse whose payload stays untyped as Any.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken

class ObjectResponseType4 : TypeToken<BaseResponse<Any>>()
