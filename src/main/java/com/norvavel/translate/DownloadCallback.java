/*
 * Reacts to media playback events on behalf of a translation fragment. Ready shows the fragment's
 * loading indicator and complete hides it. Release resets its loading animation. Failure shows an
 * error toast and deletes the cached audio file when a path was given.
 */
package com.norvavel.translate;

import android.content.Context;

import java.io.File;

public final class DownloadCallback extends MediaPlayerController.PlaybackCallback {
    public final HomeTextTranslationFragment owner;
    public final String filePath;
    public final Context context;

    public DownloadCallback(HomeTextTranslationFragment owner, String filePath, Context context) {
        this.owner = owner;
        this.filePath = filePath;
        this.context = context;
    }

    @Override
    public final void onRelease() {
        int selection = HomeTextTranslationFragment.DEFAULT_SELECTION;
        this.owner.resetLoadingAnimation();
    }

    @Override
    public final void onFail() {
        ToastUtil.showToastResourceOffset(R.string.ts_tts_play_error);
        String filePath = this.filePath;
        // With a null path only the toast is shown and no file is touched.
        if (filePath != null) {
            File file = new File(filePath);
            WavFileUtils.deleteCacheFile(this.context, file);
        }

    }

    @Override
    public final void onComplete() {
        this.owner.setLoadingVisible(false);
    }

    @Override
    public final void onReady() {
        this.owner.setLoadingVisible(true);
    }
}
