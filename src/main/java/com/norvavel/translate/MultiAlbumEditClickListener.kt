/*
 * Opens the edit screen for the multi-album result on a click. It reads the current fragment's
 * camera translation, turns its regions into parallel source and translated text lists, normalizes
 * both language codes, and sends them to EditResultActivity. If any step yields null, the click
 * does nothing.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.bean.TranslateShowBean
import com.raltevo.simple.module.camera.TranslateRegion
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity
import com.raltevo.simple.module.camera.result.direct.EditResultActivity

internal class MultiAlbumEditClickListener(private val instance: MultiAlbumResultActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // Each of these lookups returns early on null, so a page with no bean, no translation or
        // no regions opens nothing.
        val current = instance.currentFragment() ?: return
        val cameraTranslation = current.currentBean()?.mCameraTranslation ?: return
        val translateResult = cameraTranslation.regions ?: return
        val context = current.context
        // Both lists come from the same regions list in the same order, so index i of fromList and
        // index i of toList are one region.
        val fromList = translateResult.map { bean: TranslateRegion -> bean.originalText }
        val toList = translateResult.map { bean: TranslateRegion -> bean.translation }
        val from = LanguageCodeUtils.toBaseLanguage(cameraTranslation.sourceLanguage)
        val to = LanguageCodeUtils.toBaseLanguage(cameraTranslation.targetLanguage)
        val bean = TranslateShowBean(fromList, toList, from, to)
        // The bean is built before this check, but without a context no activity is started.
        if (context != null) {
            val intent = Intent(context, EditResultActivity::class.java)
            intent.putExtra("EXTRA_NAME", bean)
            context.startActivity(intent)
        }
    }
}
