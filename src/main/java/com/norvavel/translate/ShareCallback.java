package com.norvavel.translate;

import android.content.Context;

import java.io.File;

/** Playback callback for {@link HomeTextTranslationFragment}. */
public final class ShareCallback extends MediaPlayerController.PlaybackCallback {
    public final Context context;
    public final HomeTextTranslationFragment owner;
    public final String path;

    public ShareCallback(HomeTextTranslationFragment fragment, String outputPath, Context context) {
        this.owner = fragment;
        this.path = outputPath;
        this.context = context;
    }

    /**
     * Resets the fragment's secondary animation.
     */
    @Override
    public final void onRelease() {
        int animRes = HomeTextTranslationFragment.DEFAULT_SELECTION;
        HomeTextTranslationFragment fragment = this.owner;
        fragment.resetSecondaryAnimation();
    }

    /**
     * Shows an error message and hands the output file, if any,
     * to {@link WavFileUtils}.
     */
    @Override
    public final void onFail() {
        ToastUtil.showToastResourceOffset(R.string.ts_tts_play_error);
        String filePath = this.path;
        if (filePath != null) {
            File file = new File(filePath);
            WavFileUtils.deleteCacheFile(this.context, file);
        }
    }

    /**
     * Turns the fragment's playing animation off.
     */
    @Override
    public final void onComplete() {
        HomeTextTranslationFragment fragment = this.owner;
        fragment.setPlayingAnimation(false);
    }

    /**
     * Turns the fragment's playing animation on.
     */
    @Override
    public final void onReady() {
        this.owner.setPlayingAnimation(true);
    }
}
