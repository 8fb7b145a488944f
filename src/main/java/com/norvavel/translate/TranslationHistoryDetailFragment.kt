/*
 * Bottom sheet that shows one saved text translation, passed in the arguments under
 * key_trans_history_bean. initViews first registers a back-press callback, turns off fitting
 * system windows on the activity window and sets an insets listener. It then fills in the source
 * and target names and texts and attaches throttled click handlers. Each companion function shows
 * or hides one animation view by changing its alpha and playback, and does nothing when the
 * binding or that view is null.
 */
package com.norvavel.translate

import android.view.View
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import com.raltevo.simple.database.bean.TextTransBean

class TranslationHistoryDetailFragment :
    BindingBottomSheetFragment<AbstractLayoutBinding2>() {
    override fun getLayoutId(): Int = R.layout.fragment_text_translation_result_layout
    override fun initViews(view: View) {
        // Registered disabled, so it does not take back presses until it is enabled. Tying it to
        // viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false,
            ClosePanelOnBack(this)
        )
        // Requires the fragment to be attached, since activity!! throws otherwise.
        Window2.setFitsSystemWindows(
            activity!!.window,
            false
        )
        ViewCompat.setOnApplyWindowInsetsListener(view, CallbackAdapter2(this, 5))
        // Without the bean, no text is filled in and no click handlers are set, the close icon
        // included.
        arguments?.getParcelable<TextTransBean>("key_trans_history_bean")?.let { bean ->
            binding?.titleText?.text = bean.srcName
            binding?.actionText?.text = bean.srcContent
            binding?.descriptionText?.text = bean.dstName
            binding?.subtitleText?.text = bean.dstContent
            binding?.loadingAnimation?.setThrottledClickListener(
                TextTranslateClickHandler(
                    this,
                    bean
                )
            )
            binding?.progressAnimation?.setThrottledClickListener(
                TextTransClickHandler(
                    this,
                    bean
                )
            )
            binding?.iconImage?.setThrottledClickListener(CopyDstContentAction(bean))
            binding?.arrowImage?.setThrottledClickListener(ArrowClickAction(bean))
            binding?.closeIcon?.setThrottledClickListener(FragmentDismissClick(this))
        }
    }
    companion object {
        const val initialValue = 0
        @JvmStatic
        fun animateFirstLottie(
            fragment: TranslationHistoryDetailFragment,
            visible: Boolean
        ) {
            // Resets progress to 0 before playing. Hiding cancels the animation as well as pausing
            // it.
            fragment.binding?.successAnimation?.let { lottieAnimationViewCompat ->
                if (visible) {
                    lottieAnimationViewCompat.setProgress(0f)
                    lottieAnimationViewCompat.setAlpha(1f)
                    lottieAnimationViewCompat.playAnimation()
                } else {
                    lottieAnimationViewCompat.pauseAnimation()
                    lottieAnimationViewCompat.cancelAnimation()
                    lottieAnimationViewCompat.setAlpha(0f)
                }
            }
        }

        @JvmStatic
        fun animateSecondLottie(
            fragment: TranslationHistoryDetailFragment,
            visible: Boolean
        ) {
            // Unlike animateFirstLottie, showing also sets VISIBLE without resetting progress, and
            // hiding only fades and pauses.
            fragment.binding?.loadingAnimation?.let { lottieAnimationViewCompat ->
                if (visible) {
                    lottieAnimationViewCompat.setVisibility(View.VISIBLE)
                    lottieAnimationViewCompat.setAlpha(1f)
                    lottieAnimationViewCompat.playAnimation()
                } else {
                    lottieAnimationViewCompat.setAlpha(0f)
                    lottieAnimationViewCompat.pauseAnimation()
                }
            }
        }

        @JvmStatic
        fun animateThirdLottie(
            fragment: TranslationHistoryDetailFragment,
            visible: Boolean
        ) {
            // Uses the same reset, play and cancel steps as animateFirstLottie.
            fragment.binding?.errorAnimation?.let { lottieAnimationViewCompat ->
                if (visible) {
                    lottieAnimationViewCompat.setProgress(0f)
                    lottieAnimationViewCompat.setAlpha(1f)
                    lottieAnimationViewCompat.playAnimation()
                } else {
                    lottieAnimationViewCompat.pauseAnimation()
                    lottieAnimationViewCompat.cancelAnimation()
                    lottieAnimationViewCompat.setAlpha(0f)
                }
            }
        }

        @JvmStatic
        fun animateFourthLottie(
            fragment: TranslationHistoryDetailFragment,
            visible: Boolean
        ) {
            // Changes only alpha and playback; visibility and progress stay as they are.
            fragment.binding?.progressAnimation?.let { lottieAnimationViewCompat ->
                if (visible) {
                    lottieAnimationViewCompat.setAlpha(1f)
                    lottieAnimationViewCompat.playAnimation()
                } else {
                    lottieAnimationViewCompat.setAlpha(0f)
                    lottieAnimationViewCompat.pauseAnimation()
                }
            }
        }
    }
}
