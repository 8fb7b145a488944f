/*
 * Receives WeChat SDK callbacks and passes them on. Each intent, at creation and from onNewIntent,
 * is handed to both WeChatPlatform.wxApi and the optional wxHandler from PaySdk's uiBridge, with
 * this activity as the event handler. Responses close the activity and go first to
 * WeChatPlatform.handleResponse and then to the bridge handler; requests go only to the bridge.
 */
package com.tools.pay.platform

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tools.pay.PaySdk
import org.json.JSONObject

class RealWXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        WeChatPlatform.wxApi?.handleIntent(intent, this)
        PaySdk.payConfig.uiBridge?.wxHandler?.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one instead of the launching intent.
        setIntent(intent)
        if (intent != null) {
            WeChatPlatform.wxApi?.handleIntent(intent, this)
            PaySdk.payConfig.uiBridge?.wxHandler?.handleIntent(intent, this)
        }
    }

    override fun onReq(req: BaseReq?) {
        val bundle = Bundle()
        req?.toBundle(bundle)
        req?.type
        bundleToJson(bundle)
        PaySdk.payConfig.uiBridge?.wxHandler?.onReq(req)
    }

    override fun onResp(resp: BaseResp?) {
        val bundle = Bundle()
        resp?.toBundle(bundle)
        resp?.type
        bundleToJson(bundle)
        // finish only schedules closing; the forwarding below still runs in this call.
        finish()
        resp?.let { WeChatPlatform.handleResponse(it) }
        PaySdk.payConfig.uiBridge?.wxHandler?.onResp(resp)
    }

    companion object {

        /**
         * Nested Bundles recurse into JSON objects, booleans, numbers and strings stay as they
         * are, and any other value becomes its toString or "null"; any exception yields an empty
         * string.
         */
        private fun bundleToJson(bundle: Bundle?): String {
            if (bundle == null) return "null"
            try {
                val map = linkedMapOf<String, Any?>()
                bundle.keySet().forEach { key ->
                    var value = bundle[key]
                    if (value is Bundle) value = JSONObject(bundleToJson(value))
                    else if (value !is Boolean && value !is Number && value !is String) value = if (value!=null) value.toString() else "null"
                    map[key] = value
                }
                return JSONObject(map).toString()
            } catch (e: Exception) {
                return ""
            }
        }

    }
}
