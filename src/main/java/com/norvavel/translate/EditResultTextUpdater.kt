/*
 * Writes the received value into the edit-result target text view; a non-null value that isn't a
 * String throws ClassCastException.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.direct.EditResultActivity

/**
 * 将文本显示到编辑结果页面
 */
class EditResultTextUpdater(private val activity: EditResultActivity) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        activity.binding?.tvTargetText?.text = text as String?
    }
}
