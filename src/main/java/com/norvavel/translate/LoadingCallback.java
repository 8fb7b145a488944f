/*
 * Reacts to playback events for a TranslationHistoryDetailFragment, holding the fragment, an
 * optional audio file path and a Context. Ready and complete events switch the fragment's play
 * state on and off through updatePlayState. A failure shows a message and removes the cached audio
 * file. A release resets the fragment's Lottie view to its final frame.
 */
package com.norvavel.translate;

import com.airbnb.lottie.utils.MiscUtils;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

public final class LoadingCallback extends MediaPlayerController.PlaybackCallback {
    public final TranslationHistoryDetailFragment fragment;
    public final String filePath;
    public final Context context;

    public LoadingCallback(TranslationHistoryDetailFragment translationHistoryDetailFragment, String str, Context context) {
        this.fragment = translationHistoryDetailFragment;
        this.filePath = str;
        this.context = context;
    }

    @Override
    public final void onComplete() {
        TranslationHistoryDetailFragment.updatePlayState(this.fragment, false);
    }

    @Override
    public final void onFail() {
        MiscUtils.showMessage(2131821716);
        // A null path leaves nothing to delete, so only the message is shown.
        if (this.filePath != null) {
            WavFileUtils.deleteCacheFile(this.context, new File(this.filePath));
        }
    }

    @Override
    public final void onRelease() {
        AbstractLayoutBinding2 abstractLayoutBinding2 = this.fragment.binding;
        // Returns early when the fragment has no binding or the binding has no Lottie view.
        if (abstractLayoutBinding2 == null || abstractLayoutBinding2.lottieView == null) {
            return;
        }
        LottieAnimationView lottieView = abstractLayoutBinding2.lottieView;
        lottieView.a();
        // Full opacity with progress at 1.0 leaves the animation shown on its last frame.
        lottieView.setAlpha(1.0f);
        lottieView.setProgress(1.0f);
    }

    @Override
    public final void onReady() {
        TranslationHistoryDetailFragment.updatePlayState(this.fragment, true);
    }
}
