/*
 * Playback callback that drives a floating translate dialog's Lottie view: ready and complete pass
 * true and false to toggleAnimation, release shows a static frame, and failure shows an error
 * toast and deletes the file at filePath through WavFileUtils.deleteCacheFile.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog;

import java.io.File;

public final class FloatDialogCallback extends MediaPlayerController.PlaybackCallback {
    public final GlobalFloatTranslateDialog dialog;
    public final LottieAnimationView lottieView;
    public final String filePath;

    public FloatDialogCallback(GlobalFloatTranslateDialog dialog,
                               LottieAnimationView lottieView,
                               String filePath) {
        this.dialog = dialog;
        this.lottieView = lottieView;
        this.filePath = filePath;
    }

    @Override
    public void onReady() {
        GlobalFloatTranslateDialog.toggleAnimation(dialog, lottieView, true);
    }

    @Override
    public void onComplete() {
        GlobalFloatTranslateDialog.toggleAnimation(dialog, lottieView, false);
    }

    @Override
    public void onFail() {
        AppContextHolder.showToast(R.string.translate_file_failed);
        // filePath may be null, in which case only the toast is shown and no file is deleted.
        if (filePath != null) {
            WavFileUtils.deleteCacheFile(dialog.getContext(), new File(filePath));
        }
    }

    @Override
    public void onRelease() {
        GlobalFloatTranslateDialog.showStaticFrame(lottieView);
    }
}
