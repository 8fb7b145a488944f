/*
 * Click handler that copies the selected history's dstContent to the clipboard and then shows a
 * copy-success toast.
 */
package com.norvavel.translate

import android.view.View

object CopyTextClickHandler : Function1<View, Unit> {
    override fun invoke(view: View) {
        val selection = TranslationSelection.selectedHistory
        // Text is taken only when selectedIndex is -1 and a history entry exists; otherwise null
        // is copied, and the toast still shows.
        val text = if (TranslationSelection.selectedIndex == -1 && selection != null) {
            selection.dstContent
        } else {
            null
        }
        ClipboardUtils.copyText(view.context, text)
        ToastUtil.showToast(R.string.copy_success)
    }
}
