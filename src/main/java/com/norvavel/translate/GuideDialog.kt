package com.norvavel.translate

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.simple.module.screen.ScreenTranslationActivity

/**
 * index picks the guide step: 0, 1, or any other value for the third step.
 */
class GuideDialog(
    ctx: ScreenTranslationActivity,
    private val index: Int
) : Dialog(ctx, 2131886365) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131492985)

        val titleView =
            findViewById<TextView>(R.id.tv_title)

        val descView =
            findViewById<TextView>(R.id.tv_desc)

        val lottieView =
            findViewById<LottieAnimationView>(R.id.lottie_guide)

        when (index) {

            0 -> {

                titleView.text =
                    context.getString(2131821231)

                descView.text =
                    context.getString(2131821230)

                lottieView.setAnimation(
                    "lottie_function_guide_one.json"
                )
            }

            // Step 1 changes only the animation. The title and description keep whatever the
            // layout provides.
            1 -> {

                lottieView.setAnimation(
                    "lottie_function_guide_two.json"
                )
            }

            else -> {

                titleView.text =
                    context.getString(2131821245)

                descView.text =
                    context.getString(2131821244)

                lottieView.setAnimation(
                    "lottie_function_guide_three.json"
                )
            }
        }

        val closeBtn =
            findViewById<View>(R.id.ivClose)

        // The close button dismisses the dialog through the throttled click listener.
        closeBtn.setThrottledClickListener {
            dismiss()
        }
    }
}
