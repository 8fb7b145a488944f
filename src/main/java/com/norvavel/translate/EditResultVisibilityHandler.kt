/*
 * Maps a flag to the edit-result activity's loading indicator: true shows it and false dismisses
 * it.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.direct.EditResultActivity

class EditResultVisibilityHandler(private val activity: EditResultActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            activity.showLoading()
        } else {
            activity.dismissLoading()
        }
    }
}
