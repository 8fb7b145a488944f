package com.norvavel.translate

import android.view.View
import com.base.subscribe.R

/** LoginAgreementDialog's privacy link: PrivacySpan under the name the dialog uses. */
typealias PrivacyPolicyClickListener2 = PrivacySpan

/**
 * A protocol link: the user protocol of LoginAgreementDialog, or the renewal protocol of
 * PaymentResultDialog (in the dialog's link color).
 */
class ProtocolSpan : SafeClickListener {
    private val target: Any

    constructor(dialog: LoginAgreementDialog) : super() {
        target = dialog
    }

    constructor(dialog: PaymentResultDialog, color: Int) : super(color) {
        target = dialog
    }

    override fun onClick(view: View) {
        val target = target
        if (target is LoginAgreementDialog) {
            ToastUtil.startWebActivity(target.context, target.protocolUrl, target.context.getString(R.string.str_user_protocol))
        } else {
            val dialog = target as PaymentResultDialog
            ToastUtil.startWebActivity(dialog.context, dialog.vipRenewalProtocol, dialog.getString(R.string.string_protocol_renewal))
        }
    }
}
