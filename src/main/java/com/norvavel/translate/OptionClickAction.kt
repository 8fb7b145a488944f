/*
 * Click handler that reports a share to the panel's listener, if one is set.
 */
package com.norvavel.translate

class OptionClickAction(
    private val dialog: ActionPanel
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {

        dialog.listener?.onShare(
            dialog
        )
    }
}
