package com.norvavel.translate

import android.view.View

object CopyTextClickHandler : Function1<View, Unit> {
    override fun invoke(view: View) {
        val selection = TranslationSelection.selected
        // Copies the selected translation only when index is -1, otherwise copies null. The toast
        // shows in both cases.
        val text = if (TranslationSelection.index == -1 && selection != null) {
            selection.dstContent
        } else {
            null
        }
        ClipboardUtils.copyToClipboard(view.context, text)
        ToastUtil.show(R.string.copy_success)
    }
}
