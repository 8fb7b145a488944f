package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

/** The multi-photo result's swap icon: swaps the source and target languages. */
internal class MultiAlbumChangeClick(
    private val activity: MultiAlbumResultActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        MultiAlbumResultActivity.viewModelOf(activity).dispatch(LanguageSelectAction.DismissAction)
    }
}
