/*
 * Routes a tapped result row to speech playback through `viewModel.playTts` for logged-in users;
 * otherwise it asks them to log in.
 */
package com.raltevo.simple.module.camera.result.compare

import com.norvavel.translate.UserManager2

class RegionSelectHandler(private val activity: CompareResultActivity) :
    (Int, Boolean) -> Unit {
    override fun invoke(index: Int, forceCompressed: Boolean) {
        if (UserManager2.isLoggedIn()) {
            activity.viewModel.playTts(activity, index, forceCompressed)
        } else {
            UserManager2.requireLoginSimple(activity, "拍照翻译")
        }
    }
}
