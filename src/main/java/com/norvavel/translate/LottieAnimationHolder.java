/*
 * Drives a LottieAnimationView from playback callbacks. onReady starts the animation, and
 * onRelease stops it on its last frame.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationHolder extends MediaPlayerController.PlaybackCallback {
    public final LottieAnimationView animationView;

    public LottieAnimationHolder(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    @Override // com.norvavel.translate.PlaybackController.PlaybackCallback
    public final void onRelease() {
        LottieAnimationView lottieAnimationView = this.animationView;
        lottieAnimationView.cancelAnimation();
        // Progress is set after the cancel, so the view rests at the end of the animation rather
        // than where it stopped.
        lottieAnimationView.setProgress(1.0f);
    }

    @Override // com.norvavel.translate.PlaybackController.PlaybackCallback
    public final void onReady() {
        // Only playAnimation() is called here. Progress is not reset.
        this.animationView.playAnimation();
    }
}
