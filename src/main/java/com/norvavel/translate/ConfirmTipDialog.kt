/*
 * Shows content in an AlertDialog whose cancel only dismisses and whose OK calls onConfirmListener
 * when set.
 */
package com.norvavel.translate

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A question with cancel and confirm; confirm runs [onConfirmListener] (headset settings' clear). */
class ConfirmTipDialog : DialogFragment() {
    private var content: String? = null
    var onConfirmListener: (() -> Unit)? = null

    fun setContent(content: String) {
        this.content = content
    }

    /**
     * Both values sit in plain fields, so set them before showing; a system-recreated fragment has
     * neither.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(content)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmListener?.invoke() }
            .create()
}
