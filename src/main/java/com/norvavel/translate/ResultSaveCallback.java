/*
 * Playback callback tied to a CollectAndHistoryResultActivity. Ready and complete switch the
 * activity's history-icon animation on and off. Failure shows an error toast and deletes the
 * cached file at filePath. Release resets the secondary animation.
 */
package com.norvavel.translate;

import com.raltevo.simple.module.result.CollectAndHistoryResultActivity;

import java.io.File;

public final class ResultSaveCallback extends MediaPlayerController.PlaybackCallback {
    public final CollectAndHistoryResultActivity activity;
    public final String filePath;

    public ResultSaveCallback(CollectAndHistoryResultActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void onFail() {
        ToastUtil.showToastResourceOffset(R.string.ts_tts_play_error);
        // filePath may be null, and in that case only the toast is shown.
        if (filePath != null) WavFileUtils.deleteCacheFile(activity, new File(filePath));
    }

    @Override
    public final void onReady() {
        CollectAndHistoryResultActivity.animateHistoryIcon(activity, true);
    }

    @Override
    public final void onComplete() {
        CollectAndHistoryResultActivity.animateHistoryIcon(activity, false);
    }

    @Override
    public final void onRelease() {
        // Both the binding and its animationSecondary view are null-checked. When both are
        // present, the animation is stopped and left fully opaque at progress 1.
        if (activity.getBinding() != null && activity.getBinding().animationSecondary != null) {
            activity.getBinding().animationSecondary.cancelAnimation();
            activity.getBinding().animationSecondary.setAlpha(1f);
            activity.getBinding().animationSecondary.setProgress(1);
        }
    }
}
