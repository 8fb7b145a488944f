/*
 * Acts on a config JSON response only when ret is 200 and a data object exists. Type 1 finishes
 * all activities and exits the process, and type 2 finishes them and throws. Type 3 shows a
 * StatusLauncher popup at once or stores it on the session. Other types and errors do nothing.
 */
package com.norvavel.translate

import org.json.JSONObject

class ConfigResponseHandler : Converter, JsonRequestCallback {

    override fun onSuccess(json: JSONObject) {
        if (json.optInt("ret") != 200) {
            return
        }
        val data = json.optJSONObject("data") ?: return
        val type = data.optInt("type", 0)
        val session = XhStats.session
        when (type) {
            1 -> {
                session?.finishAllActivities()
                System.exit(0)
            }

            2 -> {
                session?.finishAllActivities()
                throw IllegalStateException("app not support")
            }

            3 -> {
                session ?: return
                val popup = StatusLauncher(data)
                // With no config, the exclusion list counts as empty and the popup runs at once.
                val excluded = XhStats.config?.excludedActivities ?: emptyList()
                if (excluded.isEmpty()) {
                    popup.run()
                    return
                }
                val activeClass = session.resumedActivityClass
                if (activeClass != null && excluded.contains(activeClass)) {
                    popup.run()
                    return
                }
                // run later, once an allowed activity is in front
                session.pendingAction = popup
            }
        }
    }

    override fun onError(errorCode: Int) {
    }
}
