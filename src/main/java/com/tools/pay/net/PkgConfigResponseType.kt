/*
 * Gson type token for a BaseResponse carrying a PkgConfig payload.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.PkgConfig

class PkgConfigResponseType : TypeToken<BaseResponse<PkgConfig>>()
