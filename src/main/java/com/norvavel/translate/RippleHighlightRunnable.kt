/*
 * Plays the theme's selectableItemBackground ripple once, centred on the item at one RecyclerView
 * adapter position. It then posts a task 500 ms later with the view's previous background.
 */
package com.norvavel.translate

import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

class RippleHighlightRunnable(val recyclerView: RecyclerView, val position: Int) : Runnable {
    override fun run() {
        // Does nothing when no view holder is currently laid out for that position.
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val view = holder.itemView
        val originalBackground = view.background

        val attrs = TypedValue()
        recyclerView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)

        view.background = AppCompatResources.getDrawable(recyclerView.context, attrs.resourceId)
        (view.background as? RippleDrawable)?.let { rippleDrawable ->
            rippleDrawable.setHotspot(view.width / 2f, view.height / 2f)

            // Pressing and at once releasing starts the ripple at the hotspot and lets it fade
            // out.
            view.isPressed = true
            view.isPressed = false
        }
        // Restores the original background after the ripple has played
        view.postDelayed(
            TaskRunnable7(2, view, originalBackground),
            500
        )
    }
}
