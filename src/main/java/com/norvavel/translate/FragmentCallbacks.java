/*
 * Upload callbacks for TranslationHistoryDetailFragment that drive its two Lottie animations while
 * a TTS clip is prepared. onStart turns the second animation off and the first on. onAudioReady
 * stops the first animation and plays the audio. onReset stops it, shows an error toast and leaves
 * the loading animation fully shown on its last frame.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentCallbacks extends TtsUploadManager.UploadCallback {
    public final TranslationHistoryDetailFragment fragment;

    public FragmentCallbacks(TranslationHistoryDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAudioReady(String key, String text) {
        TranslationHistoryDetailFragment fragment = this.fragment;
        // The first animation is stopped before the lifecycle check, so it ends even if the
        // fragment is no longer resumed.
        TranslationHistoryDetailFragment.animateFirstLottie(fragment, false);
        // Audio plays only while the fragment is RESUMED, so a clip that finishes loading after
        // the user leaves stays silent.
        if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            Context context = fragment.getContext();
            if (context != null) {
                // getContext() returns null once the fragment is detached, and in that case
                // playback is skipped.
                AudioPlayer.InstanceHolder.instance.play(context, text, new AnimationCallback(fragment, text, context));
            }
        }
    }

    @Override
    public final void onReset() {
        ToastUtil.showToastResourceOffset(R.string.error_description_loading_failed);
        TranslationHistoryDetailFragment fragment = this.fragment;
        TranslationHistoryDetailFragment.animateFirstLottie(fragment, false);
        AbstractLayoutBinding2 binding = fragment.binding;
        // binding can be null once the fragment's view is gone, so the loading animation is reset
        // only when both the binding and the view exist.
        if (binding != null) {
            LottieAnimationView animationView = binding.loadingAnimation;
            if (animationView != null) {
                animationView.cancelAnimation();
                // Alpha 1 and progress 1 leave the animation fully visible and parked on its final
                // frame after it is cancelled.
                animationView.setAlpha(1.0f);
                animationView.setProgress(1.0f);
            }
        }
    }

    @Override
    public final void onStart() {
        TranslationHistoryDetailFragment fragment = this.fragment;
        // The second animation is turned off before the first is turned on, so the two are never
        // started together.
        TranslationHistoryDetailFragment.animateSecondLottie(fragment, false);
        TranslationHistoryDetailFragment.animateFirstLottie(fragment, true);
    }
}
