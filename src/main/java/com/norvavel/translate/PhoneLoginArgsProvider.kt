/*
 * Supplies a string from one of two sources, chosen by type. With 0, it reads extra_phone from a
 * PlVerifyInputFrag's arguments, falling back to empty. Any other value reads the url extra of a
 * PhoneLoginWebClientActivity, which may be null.
 */
package com.norvavel.translate

import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity

class PhoneLoginArgsProvider(private val source: Any, private val type: Int) : () -> String? {

    override fun invoke(): String? {
        when (type) {
            0 -> {
                val fragment = source as PlVerifyInputFrag
                return fragment.arguments?.getString("extra_phone", "") ?: ""
            }
            else -> {
                val activity = source as PhoneLoginWebClientActivity
                return activity.intent.getStringExtra("url")
            }
        }
    }

}
