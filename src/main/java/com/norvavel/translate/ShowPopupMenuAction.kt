/*
 * Shows a context popup for a document history entry at the point the layout last recorded. Any
 * popup the activity already holds is dismissed, and a new DocumentPopupWindow is built whose
 * confirm action deletes this bean at its position. The new window is stored on the activity so
 * the next call can dismiss it.
 */
package com.norvavel.translate

import android.view.Gravity
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.widget.MotionEventLayout

class ShowPopupMenuAction(
    private val activity: DocumentTransActivity,
) : (MotionEventLayout, DocumentTransHistoryBean, Int) -> Unit {

    override fun invoke(
        view: MotionEventLayout,
        bean: DocumentTransHistoryBean,
        position: Int,
    ) {
        val popupWindow = activity.popupWindow
        popupWindow?.dismiss()

        val window = DocumentPopupWindow(activity)
        window.setConfirmListener(
            DeleteHistoryAction(
                activity,
                position,
                bean
            )
        )
        activity.popupWindow = window

        val x = view.getMX()
        val y = view.getMY()
        if (window.popupWidth == 0) {
            // A width of zero is filled from the content view's current width; only the height
            // affects placement below.
            window.popupWidth = window.contentView.width
        }

        val screenHeight = DisplayUtils.getScreenHeight(view.context)
        // Flips the popup above the touch when it would run past the screen bottom: y 1800, height
        // 300, screen 2000 gives 2100 > 2000, so it shows at 1500.
        val popupY = if (y.toInt() + window.popupHeight > screenHeight) {
            y.toInt() - window.popupHeight
        } else {
            y.toInt()
        }

        window.showAtLocation(view, Gravity.NO_GRAVITY, x.toInt(), popupY)
    }
}
