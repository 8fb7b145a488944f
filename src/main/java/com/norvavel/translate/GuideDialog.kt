/*
 * Dialog that shows one of three guide pages, picked by index, each with a title, a description
 * and a Lottie animation. The close button dismisses the dialog.
 */
package com.norvavel.translate

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class GuideDialog(
    ctx: ScreenTranslationActivity,
    private val index: Int
) : Dialog(ctx, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the findViewById calls, because they find nothing until the layout
        // is set.
        setContentView(R.layout.dialog_guide_anim_layout)

        val titleView =
            findViewById<TextView>(R.id.tv_title)

        val descView =
            findViewById<TextView>(R.id.tv_desc)

        val lottieView =
            findViewById<LottieAnimationView>(R.id.lottie_guide)

        // Indexes 0 and 1 each select their own page, and every other index, including negative
        // ones, falls to the third page.
        when (index) {

            0 -> {

                titleView.text =
                    context.getString(R.string.str_drag_trans_text)

                descView.text =
                    context.getString(R.string.str_drag_trans_info_text)

                lottieView.setAnimation(
                    "lottie_function_guide_one.json"
                )
            }

            // Page 1 sets only the animation, so its title and description keep whatever text the
            // layout defines.
            1 -> {

                lottieView.setAnimation(
                    "lottie_function_guide_two.json"
                )
            }

            else -> {

                titleView.text =
                    context.getString(R.string.str_float_boll_wake_state_text)

                descView.text =
                    context.getString(R.string.str_float_boll_switch_info_text)

                lottieView.setAnimation(
                    "lottie_function_guide_three.json"
                )
            }
        }

        val closeBtn =
            findViewById<View>(R.id.ivClose)

        closeBtn.setThrottledClickListener {
            dismiss()
        }
    }
}
