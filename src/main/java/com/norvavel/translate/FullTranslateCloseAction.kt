/*
 * Close callback that runs the caller's beforeClose step first, then the layout's optional onClose
 * handler.
 */
package com.norvavel.translate

import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout

class FullTranslateCloseAction(
    val beforeClose: () -> Unit,
    val layout: FloatFullTranslateLayout
) : () -> Unit {

    override fun invoke() {
        beforeClose()
        layout.onClose?.invoke()
    }
}
