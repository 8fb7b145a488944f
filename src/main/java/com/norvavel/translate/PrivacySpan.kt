/*
 * Click listener that opens the dialog's privacy URL in a web screen titled with the privacy
 * policy string.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.R

class PrivacySpan(val linkView: LoginAgreementDialog) :
    SafeClickListener() {

    override fun onClick(view: View) {
        ToastUtil.startWebActivity(
            linkView.context,
            linkView.privacyUrl,
            linkView.context.getString(R.string.str_privacy_policy)
        );
    }
}
