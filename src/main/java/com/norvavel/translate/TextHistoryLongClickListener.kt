/*
 * On a long press of a history row, it closes any open menu popup and shows a new one anchored to
 * that row. The new popup is centred horizontally, and its actions work on the row's bean and
 * position. It returns true, which consumes the press.
 */
package com.norvavel.translate

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.module.history.HistoryItemActions
import com.raltevo.simple.module.history.TextTranslationHistoryActivity

internal class TextHistoryLongClickListener(
    val activity: TextTranslationHistoryActivity,
    val rootView: ConstraintLayout,
    val holder: AdapterHolder
): View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // This cast throws if the holder's item is not a TextTransHistoryBean.
        val bean = holder.item as TextTransHistoryBean
        val position = holder.position
        // The old popup is dismissed before it is replaced, so only one menu stays open.
        activity.menuPopup?.dismiss()
        activity.menuPopup = VoiceTranslationPopup(activity)
        val location = IntArray(2)
        // Only the vertical position taken from the row's screen location is kept; x is
        // overwritten next.
        rootView.getLocationOnScreen(location)
        // 弹窗水平居中
        location[0] = (ScreenUtils.getScreenWidth() - activity.menuPopup!!.contentView.measuredWidth) / 2
        activity.menuPopup?.listener = HistoryItemActions(position, bean, activity)
        activity.menuPopup?.showAtAnchor(
            rootView,
            false,
            location,
            0,
            ScreenUtils.dp2px(6.0f),
            ScreenUtils.getScreenHeight()
        )
        return true
    }
}
