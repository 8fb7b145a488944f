package com.norvavel.translate

import android.content.Context
import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.setting.WebClientActivity

/**
 * A tap opens WebClientActivity, with "title" and "url" extras read from string resources.
 */
internal class PrivacyLinkSpan() : ColoredClickableSpan("#FF3B6CFD") {
    /** The multi-product page hands itself in; the tap reads the context from the clicked view all the same. */
    constructor(activity: Context) : this()


    override fun onClick(v: View) {
        val mContext: Context? = v.getContext()
        // When there is no context, the tap does nothing.
        if (mContext != null
        ) {
            val bundle = Bundle()
            bundle.putString("title", mContext.getString(R.string.hello_vip_multiple_vip_service_agreement))
            bundle.putString("url", mContext.getString(R.string.ts_vip_agreement_url))
            WebClientActivity.start(mContext, bundle)
        }
    }
}
