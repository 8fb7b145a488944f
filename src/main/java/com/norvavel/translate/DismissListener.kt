/*
 * Routes dialog dismissal by id: 0 hands the dialog to SubRecordAdapter.RefundCoroutine, and any
 * other id triggers back on the target fragment's activity. A mismatched target type throws
 * ClassCastException.
 */
package com.norvavel.translate

import android.content.DialogInterface
import com.tools.pay.SubRecordAdapter
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class DismissListener(val target: Any, val id: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (id) {
            0 -> SubRecordAdapter.RefundCoroutine.onDismissed(target as SubRecordAdapter, di)
            else -> (target as HeadsetTranslateModeFreeFragment).requireActivity().onBackPressed()
        }
    }
}
