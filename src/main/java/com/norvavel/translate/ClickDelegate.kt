/*
 * Click handler that forwards a copy request, with its dialog, to the listener.
 */
package com.norvavel.translate

import android.view.View

class ClickDelegate(private val host: ImageResultDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        host.listener?.onCopy(host)
    }
}
