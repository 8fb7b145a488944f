/*
 * A payment-success dialog that supplies only its own layout. The view is inflated without
 * attaching it to the container, and all other behaviour comes from SubBasePaySuccessDialog.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.base.SubBasePaySuccessDialog

class PaySuccessDialog : SubBasePaySuccessDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutRes = R.layout.dlg_pay_success
        val view = inflater.inflate(layoutRes, container, false)
        return view
    }
}
