/*
 * Shows a headset guide whose description text and Lottie animation are chosen by mode: 0 for
 * output, 1 for touch, and any other value for free mode. The close view dismisses the dialog, and
 * the no-more view flips its own selected state on each click. Every dismissal hands that view and
 * the dialog to DismissSelectListener.
 */
package com.norvavel.translate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

class HeadsetGuideDialog(ctx: Context) : Dialog(ctx, R.style.AppTheme_Dialog_Loading) {

    /**
     * Read once in onCreate, so it must be set before the dialog is first shown; later changes do
     * not swap the content.
     */
    var mode = 0
    var onSelectedNotRemind: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bluetooth_guide)
        val description = findViewById<TextView>(R.id.description)
        val lottie = findViewById<LottieAnimationView>(R.id.lottie)
        val noMoreCheckbox = findViewById<View>(R.id.no_more)
        when (mode) {
            0 -> {
                description.setText(context.getString(R.string.headset_output_guide_description))
                lottie.setAnimation("headset/lottie_headset_guide_mode_output.json")
            }

            1 -> {
                description.setText(context.getString(R.string.headset_mode_touch_guide_description))
                lottie.setAnimation("headset/lottie_headset_guide_mode_touch.json")
            }

            else -> {
                description.setText(context.getString(R.string.headset_mode_free_guide_description))
                lottie.setAnimation("headset/lottie_headset_guide_mode_free.json")
            }
        }

        val checkBox = findViewById<View>(R.id.ivClose)
        ViewUtils.setThrottledClickListener(checkBox) {
            dismiss()
        }

        ViewUtils.setThrottledClickListener(noMoreCheckbox) {
            // The selected flag is the only record of this choice, and the dismiss listener gets
            // the view so it can read it.
            noMoreCheckbox.isSelected = !noMoreCheckbox.isSelected
        }

        setOnDismissListener(DismissSelectListener(noMoreCheckbox, this))
    }
}
