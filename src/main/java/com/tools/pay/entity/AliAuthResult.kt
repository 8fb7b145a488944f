package com.tools.pay.entity

/**
 * Reads the map that Alipay's AuthTask.authV2 returns: resultStatus, memo and result, where result
 * is "k=v&k=v" holding result_code and auth_code (values may be wrapped in quotes or brackets).
 */
class AliAuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String = ""
    var memo: String? = null
    var result: String? = null
    var resultCode: String = ""
    var authCode: String? = null

    init {
        rawResult?.let {
            resultStatus = it["resultStatus"] ?: ""
            memo = it["memo"]
            result = it["result"]
        }
        result?.split("&")?.forEach { pair ->
            val key = pair.substringBefore("=")
            var value = pair.substringAfter("=", "")
            if (removeBrackets) value = value.removeSurrounding("\"").removeSurrounding("{", "}")
            when (key) {
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
            }
        }
    }

    override fun toString(): String =
        "AliAuthResult(resultStatus=$resultStatus, resultCode=$resultCode, memo=$memo)"
}
