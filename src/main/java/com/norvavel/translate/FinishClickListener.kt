/*
 * Click handler that closes the given CameraResultActivity, whatever view was tapped.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class FinishClickListener(private val activity: CameraResultActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
