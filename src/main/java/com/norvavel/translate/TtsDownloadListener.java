/*
 * Keeps a Lottie animation in step with audio playback for DictionaryFragment. It starts the
 * animation when playback is ready and stops it on the last frame when playback completes, is
 * released or fails.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.module.dictionary.DictionaryFragment;

import java.io.File;

public final class TtsDownloadListener extends MediaPlayerController.PlaybackCallback {
    public final LottieAnimationView animationView;
    public final String audioPath;
    public final DictionaryFragment fragment;

    public TtsDownloadListener(LottieAnimationView animationView, DictionaryFragment fragment,
        String audioPath) {
        this.animationView = animationView;
        this.audioPath = audioPath;
        this.fragment = fragment;
    }

    @Override public void onComplete() {
        animationView.cancelAnimation();
        // Progress 1.0 leaves the view showing its final frame instead of wherever the cancel
        // stopped it.
        animationView.setProgress(1.0f);
    }

    @Override public void onRelease() {
        animationView.cancelAnimation();
        animationView.setProgress(1.0f);
    }

    @Override public void onFail() {
        animationView.cancelAnimation();
        animationView.setProgress(1.0f);
        // After showing the error toast, the null check skips deletion when no path was supplied;
        // otherwise the file is removed through WavFileUtils using the fragment's context.
        ToastUtil.showToastResourceOffset(R.string.ts_tts_play_error);
        if (audioPath != null) {
            WavFileUtils.deleteCacheFile(fragment.getContext(), new File(audioPath));
        }
    }

    @Override public void onReady() {
        animationView.playAnimation();
    }
}
