/*
 * Link-coloured clickable span that, when the tapped view has a context, opens WebClientActivity
 * with the hello_vip_multiple_auto_agreement title and the ts_vip_renew_url address in its bundle.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.setting.WebClientActivity

internal class AgreementLinkSpan : ColoredClickableSpan("#FF3B6CFD") {

    override fun onClick(v: View) {
        val mContext = v.getContext();
        if (mContext != null) {
            val bundle = Bundle()
            bundle.putString("title", mContext.getString(R.string.hello_vip_multiple_auto_agreement))
            val url = mContext.getString(R.string.ts_vip_renew_url)
            bundle.putString("url", url)
            WebClientActivity.start(mContext, bundle)
        }
    }
}
