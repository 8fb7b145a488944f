package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.ITransHistoryBean
import com.raltevo.simple.database.bean.TextTransHistoryBean

/**
 * Long press on a text entry of the home history list (the class was missing): the popup offers
 * delete (primary) and copy (secondary), handled by TextHistoryItemHandler, as the voice screen
 * does with its entries. Other entry types are not consumed.
 */
class HistoryItemListener(private val fragment: HomeTextTranslationFragment) : (View, ITransHistoryBean) -> Boolean {
    override fun invoke(root: View, bean: ITransHistoryBean): Boolean {
        if (bean !is TextTransHistoryBean) return false
        val context = fragment.context ?: return false
        fragment.recordHelper?.dismiss()
        val location = IntArray(2)
        root.getLocationOnScreen(location)
        val popup = VoiceTranslationPopup(context)
        fragment.recordHelper = popup
        popup.listener = TextHistoryItemHandler(root, bean, fragment)
        popup.showAtAnchor(root, true, location, 0, DisplayUtils.dpToPx(6f), context.resources.displayMetrics.heightPixels)
        return true
    }
}
