/*
 * Handles a click by copying the bean's translated dstContent to the clipboard through the clicked
 * view's context, then showing a copied toast.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.TextTransBean

class CopyDstContentAction(@JvmField val bean: TextTransBean) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // copy translate content
        ClipboardUtils.copyText(view.context, bean.dstContent)
        MiscUtils.showToastResourceOffset(R.string.str_common_copied)
    }
}
