/*
 * Drives the floating translate dialog's two Lottie animations through a text-to-speech upload:
 * start, audio ready and playback, or failure. It keeps the dialog and both views so each callback
 * can update them, and hands playback to the shared AudioPlayer.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog;

public final class TranslateCallback extends TtsUploadManager.UploadCallback {
    public final GlobalFloatTranslateDialog dialog;
    public final LottieAnimationView loadingView;
    public final LottieAnimationView translateView;

    public TranslateCallback(GlobalFloatTranslateDialog globalFloatTranslateDialog, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2) {
        this.dialog = globalFloatTranslateDialog;
        this.loadingView = lottieAnimationView;
        this.translateView = lottieAnimationView2;
    }

    @Override
    public final void onStart() {
        // On start, loadingView is passed false first, and then translateView is switched on.
        GlobalFloatTranslateDialog.setAnimationPlaying(this.dialog, this.loadingView, false);
        GlobalFloatTranslateDialog.toggleAnimation(this.translateView, true);
    }

    @Override
    public final void onAudioReady(String text, String localPath) {
        GlobalFloatTranslateDialog.toggleAnimation(this.translateView, false);
        // Once audio is ready, the translate animation stops. localPath is both the source that is
        // played and the value handed to the playback callback with loadingView.
        AudioPlayer.InstanceHolder.instance.play(this.dialog.getContext(), localPath, new FloatDialogCallback(this.dialog, this.loadingView, localPath));
    }

    @Override
    public final void onReset() {
        // Failure path: shows the translation error message, then switches off translateView and
        // cancels loadingView so that neither animation keeps running.
        ToastUtil.showToast(R.string.google_translation_error);
        GlobalFloatTranslateDialog.toggleAnimation(this.translateView, false);
        GlobalFloatTranslateDialog.cancelAnimation(this.loadingView);
    }
}
