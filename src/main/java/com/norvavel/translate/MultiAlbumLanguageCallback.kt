/*
 * Turns a language pick into a TargetLanguageAfterSelectAction that keeps the grid flag, and
 * dispatches it to the view model of the given activity.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

/**
 * Forwards the selected language to the activity's view model.
 */
class MultiAlbumLanguageCallback(private val activity: MultiAlbumResultActivity) :
    LanguageSelectDialog.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language?, isGrid: Boolean) {
        // A null bean throws NullPointerException at `!!`.
        MultiAlbumResultActivity.viewModelOf(activity).dispatch(
            LanguageSelectAction.TargetLanguageAfterSelectAction(
                bean!!,
                isGrid
            )
        )
    }
}
