/*
 * Gson type token for a BaseResponse carrying a User payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.User

class UserResponseType : TypeToken<BaseResponse<User>>()
