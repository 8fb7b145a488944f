/*
 * Drives a result activity's collect and history icon animations and audio playback from upload
 * callbacks.
 */
package com.norvavel.translate;

import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.module.result.CollectAndHistoryResultActivity;

public final class ResultCallbackHandler extends TtsUploadManager.UploadCallback {
    public final CollectAndHistoryResultActivity activity;

    public ResultCallbackHandler(CollectAndHistoryResultActivity collectAndHistoryResultActivity) {
        this.activity = collectAndHistoryResultActivity;
    }

    @Override
    public final void onAudioReady(String text, String localPath) {
        CollectAndHistoryResultActivity collectAndHistoryResultActivity = this.activity;
        CollectAndHistoryResultActivity.animateCollectIcon(collectAndHistoryResultActivity, false);
        if (!collectAndHistoryResultActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        AudioPlayer.InstanceHolder.instance.play(collectAndHistoryResultActivity, localPath, new ResultSaveCallback(collectAndHistoryResultActivity, localPath));
    }

    @Override
    public final void onReset() {
        // Shows a toast that a text-to-speech resource is needed, then stops the collect icon
        // animation.
        ToastUtil.showToastResourceOffset(R.string.tts_not_support_and_need_download_tts_resource);
        CollectAndHistoryResultActivity collectAndHistoryResultActivity = this.activity;
        CollectAndHistoryResultActivity.animateCollectIcon(collectAndHistoryResultActivity, false);
        ActivityCollectAndHistoryResultBinding resultBinding = collectAndHistoryResultActivity.getBinding();
        // The binding may be null, and the reset is skipped in that case. Otherwise the animation
        // is cancelled and left fully opaque on its final frame.
        LottieAnimationView lottieAnimationView = resultBinding != null ? resultBinding.animationSecondary : null;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setAlpha(1.0f);
            lottieAnimationView.setProgress(1.0f);
        }
    }

    @Override
    public final void onStart() {
        CollectAndHistoryResultActivity collectAndHistoryResultActivity = this.activity;
        // A start turns off the history icon animation and turns on the collect icon animation.
        CollectAndHistoryResultActivity.animateHistoryIcon(collectAndHistoryResultActivity, false);
        CollectAndHistoryResultActivity.animateCollectIcon(collectAndHistoryResultActivity, true);
    }
}
