/*
 * A LinkClickableSpan built with a fixed color string. A click opens WebClientActivity from the
 * owner activity, with the privacy_terms_url string as the url extra and mine_sub_term_service as
 * the title extra.
 */
package com.norvavel.translate

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.setting.WebClientActivity
import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipLinkClickListener(private val owner: VipSingleItemActivity) :
    LinkClickableSpan("#2782FF") {
    override fun onClick(view: View) {
                val bundle = Bundle().apply {
                    putString(
                        "url", owner.resources.getString(R.string.privacy_terms_url)
                    )
                    putString("title", owner.getString(R.string.mine_sub_term_service))
                }
                // The owner activity is the launching context, so no new-task flag is needed.
                val intent = Intent(owner, WebClientActivity::class.java)
                intent.putExtras(bundle)
                owner.startActivity(intent)
            }
}
