package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

/** The multi-photo result's source-language label: opens the source language picker. */
internal class MultiAlbumSourceClick(
    private val activity: MultiAlbumResultActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        MultiAlbumResultActivity.viewModelOf(activity).dispatch(LanguageSelectAction.ResetAction)
    }
}
