/*
 * Runs one of two deferred UI tasks picked by handlerId: 0 attaches the phone login view, and any
 * other value re-lays out the PlanTwo screen. The parameters are untyped and cast per handler, so
 * each caller must pass the types its handler expects. The second branch reads measured view
 * heights, so it only gives sensible results after layout. It rebuilds the recycler view's
 * constraints from scratch and applies them to the fragment's content box.
 */
package com.norvavel.translate

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jywell.phonelogin.PhoneLoginHelper

class ConstraintLayoutRunnable(
    val target: Any,
    val param1: Any,
    val handlerId: Int,
    val param2: Any
) : Runnable {
    override fun run() {
        when (handlerId) {
            0 -> PhoneLoginHelper.attachLoginView(target as FrameLayout, param1 as Activity, param2 as PhoneLoginHelper)
            else -> {
                val bind = target as PlanTwoBinding
                val constraintSet = param1 as ConstraintSet
                val fragment = param2 as PlanTwoSubFragment
                val headerHeight = bind.headerView.height
                val minPlanHeight = DimensionUtils.dpToPx(262)
                val availableHeight = bind.scrollView.height - bind.contentBox.paddingBottom
                val planOffset = DimensionUtils.dpToPx(62)
                val bottomPanelHeight = bind.bottomPanel.height
                constraintSet.clear(R.id.sub_recyclerView)
                constraintSet.constrainWidth(R.id.sub_recyclerView, ViewGroup.LayoutParams.MATCH_PARENT)
                constraintSet.constrainHeight(R.id.sub_recyclerView, ConstraintSet.WRAP_CONTENT)
                constraintSet.connect(R.id.sub_recyclerView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(R.id.sub_recyclerView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                // The content fits when the room below the header exceeds the bottom panel. For
                // example, 1800 available minus a 300 header gives 1500, which is more than a 400
                // panel.
                if (availableHeight - headerHeight > bottomPanelHeight) {
                    // Enough room: pin the panel to the bottom and let the content fill the container.
                    constraintSet.connect(R.id.sub_recyclerView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    bind.contentBox.layoutParams.height = bind.scrollView.height
                } else {
                    bind.contentBox.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    constraintSet.connect(R.id.sub_recyclerView, ConstraintSet.TOP, R.id.viewMaskerHolder, ConstraintSet.TOP)
                    // The banner takes the leftover height plus 62dp, with 262dp as the minimum.
                    // At 3x density, 900 available minus an 800 panel plus 186 gives 286, which is
                    // below 786, so 786 is used.
                    val planHeight = maxOf(availableHeight - bottomPanelHeight + planOffset, minPlanHeight)
                    constraintSet.constrainWidth(R.id.iv_banner, ViewGroup.LayoutParams.MATCH_PARENT)
                    constraintSet.constrainHeight(R.id.iv_banner, planHeight)
                }
                constraintSet.applyTo(fragment.binding?.contentBox)
            }
        }
    }
}
