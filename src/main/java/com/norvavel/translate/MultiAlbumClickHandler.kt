/*
 * Click handler that dispatches LanguageSelectAction.ClearAction to the view model
 * MultiAlbumResultActivity.viewModelOf returns for the activity.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

internal class MultiAlbumClickHandler(
    private val activity: MultiAlbumResultActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        MultiAlbumResultActivity.viewModelOf(activity).dispatch(LanguageSelectAction.ClearAction)
    }
}
