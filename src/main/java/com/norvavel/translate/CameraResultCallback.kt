/*
 * Hands the activity's showLoading method to code that expects a (Boolean) -> Unit callback,
 * passing the flag through unchanged.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultCallback(val myActivity: CameraResultActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(isTrue: Boolean) {
        myActivity.showLoading(isTrue)
    }
}
