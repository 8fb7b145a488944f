/*
 * Upload callback tied to one TranslationHistoryDetailFragment. It drives the fragment's Lottie
 * animations through upload start, audio ready and reset, and passes ready audio to the shared
 * AudioPlayer.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;

public final class ResultCallback7 extends TtsUploadManager.UploadCallback {
    public final TranslationHistoryDetailFragment fragment;

    public ResultCallback7(TranslationHistoryDetailFragment translationHistoryDetailFragment) {
        this.fragment = translationHistoryDetailFragment;
    }

    @Override
    public final void onAudioReady(String text, String audioFile) {
        TranslationHistoryDetailFragment translationHistoryDetailFragment = this.fragment;
        TranslationHistoryDetailFragment.animateThirdLottie(translationHistoryDetailFragment, false);
        // Audio plays only while the fragment is RESUMED and getContext is non-null; otherwise the
        // ready file is dropped without playing.
        if (this.fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            Context executor = this.fragment.getContext();
            if (executor != null) {
                AudioPlayer.InstanceHolder.INSTANCE.play(executor, audioFile, new LoadingCallback(this.fragment, audioFile, executor));
            }
        }
    }

    @Override
    public final void onReset() {
        ToastUtil.showToastResourceOffset(R.string.audio_quota_warning);
        TranslationHistoryDetailFragment translationHistoryDetailFragment = this.fragment;
        TranslationHistoryDetailFragment.animateThirdLottie(translationHistoryDetailFragment, false);
        TranslationHistoryDetailBinding binding = translationHistoryDetailFragment.binding;
        // After the quota toast, the binding and audioAnimation are each null-checked before the
        // animation is set to full alpha at progress 1.0.
        if (binding != null) {
            LottieAnimationView audioAnimation = binding.audioAnimation;
            if (audioAnimation != null) {
                audioAnimation.a();
                audioAnimation.setAlpha(1.0F);
                audioAnimation.setProgress(1.0F);
            }
        }
    }

    @Override
    public final void onStart() {
        TranslationHistoryDetailFragment translationHistoryDetailFragment = this.fragment;
        // Start passes false to animateFourthLottie and true to animateThirdLottie, the reverse of
        // the false that both completion paths pass to animateThirdLottie.
        TranslationHistoryDetailFragment.animateFourthLottie(translationHistoryDetailFragment, false);
        TranslationHistoryDetailFragment.animateThirdLottie(translationHistoryDetailFragment, true);
    }
}
