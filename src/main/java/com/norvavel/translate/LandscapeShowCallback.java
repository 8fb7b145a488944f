/*
 * Turns upload events into UI changes on a landscape screen activity. On start it shows the main
 * animation and hides the second one. When audio is ready it hides the animation and plays the
 * result, but only while the activity is resumed. On reset it shows a failure toast and freezes
 * the animation on its last frame.
 */
package com.norvavel.translate;

import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity;

public final class LandscapeShowCallback extends TtsUploadManager.UploadCallback {
    public final LandscapeScreenShowActivity activity;

    public LandscapeShowCallback(LandscapeScreenShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        var activity = this.activity;
        LandscapeScreenShowActivity.setSecondAnimationVisible(activity, false);
        LandscapeScreenShowActivity.setAnimationVisible(activity, true);
    }

    @Override
    public final void onAudioReady(String str, String resultStr) {
        var activity = this.activity;
        LandscapeScreenShowActivity.setAnimationVisible(activity, false);
        // When the activity is not RESUMED, playback is skipped, so audio that arrives after the
        // user has left the screen is never played.
        if (activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            LandscapeScreenShowActivity landscapeScreenShowActivity = activity;
            final var player = AudioPlayer.InstanceHolder.instance;
            final var completeCallback = new LandscapeShareCallback(landscapeScreenShowActivity, resultStr);
            player.play(landscapeScreenShowActivity, resultStr, completeCallback);
        }
    }

    @Override
    public final void onReset() {
        ToastUtil.showToastResourceOffset(R.string.txt_recording_failed);

        var activity = this.activity;
        LandscapeScreenShowActivity.setAnimationVisible(activity, false);
        AnimationHolder animationHolder = activity.getBinding();
        // getBinding can return null; in that case the animation reset is skipped.
        LottieAnimationView lottieAnimationView = (animationHolder != null) ? animationHolder.animationView : null;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            // Cancelling stops the animation; alpha 1 and progress 1 leave it fully visible on its
            // final frame.
            lottieAnimationView.setAlpha(1f);
            lottieAnimationView.setProgress(1f);
        }
    }
}
