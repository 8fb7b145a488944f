/*
 * Connects media playback events to the history detail screen's animations. On ready it calls the
 * fragment's static animateSecondLottie with true, and on complete with false. On release it
 * resets the loading animation. On failure it shows a toast and deletes the file at filePath
 * through WavFileUtils.deleteCacheFile.
 */
package com.norvavel.translate;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

public final class AnimationCallback extends MediaPlayerController.PlaybackCallback {
    public final String filePath;
    public final Context context;
    public final TranslationHistoryDetailFragment fragment;
    public AnimationCallback(TranslationHistoryDetailFragment fragment, String filePath, Context context) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.context = context;
    }

    @Override
    public final void onReady() {
        TranslationHistoryDetailFragment.animateSecondLottie(fragment, true);
    }

    @Override
    public final void onComplete() {
        TranslationHistoryDetailFragment.animateSecondLottie(fragment, false);
    }

    @Override
    public final void onRelease() {
        int unused = TranslationHistoryDetailFragment.initialValue;
        // Once the view is gone the binding or its loading animation can be null, so both are
        // checked. Only then is the animation stopped and left fully opaque on its last frame.
        if (fragment.binding!=null) {
            LottieAnimationView animationView = fragment.binding.loadingAnimation;
            if (animationView!=null) {
                animationView.cancelAnimation();
                animationView.setAlpha(1.0F);
                animationView.setProgress(1.0F);
            }
        }
    }

    @Override
    public final void onFail() {
        ToastUtil.showToastResourceOffset(R.string.TranslationHistoryDetailFragment_6);
        // The toast is shown even when the path is null; a null path only skips the deletion.
        if (filePath != null) {
            File tempFile = new File(filePath);
            WavFileUtils.deleteCacheFile(context, tempFile);
        }
    }
}
