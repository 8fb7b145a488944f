/*
 * Shows a short payment toast, with the cancel message for type -2 and the error message for any
 * other type. sku and detail are not read.
 */
package com.norvavel.translate

import android.widget.Toast
import com.base.subscribe.R
import com.tools.pay.entity.Sku

class PayResultToast(private val host: SingleProductFragment) : Function3<Sku, Int, String, Unit> {
    override fun invoke(sku: Sku, type: Int, detail: String) {
        val strId = if (type == -2) R.string.sub_str_vip_pay_cancel else R.string.str_vip_pay_error
        Toast.makeText(host.getContext(), strId, Toast.LENGTH_SHORT).show()
    }
}
