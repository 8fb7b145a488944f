/*
 * Turns a language picked in the language-select dialog into a source-language action on the
 * album-result activity's view model.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

class AlbumResultListener(private val activity: MultiAlbumResultActivity) : LanguageSelectDialog.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language?, fromRecent: Boolean) {
        // bean!! throws when the dialog reports no language, so a null pick never reaches
        // dispatch.
        MultiAlbumResultActivity.viewModelOf(activity)
            .dispatch(LanguageSelectAction.SourceLanguageAfterSelectAction(bean!!, fromRecent))
    }
}
