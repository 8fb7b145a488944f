package com.norvavel.translate;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * Speech callback of the home result area (the class was missing), the result-side twin of
 * AdCallbackHandler: its animations are the result ones and playback reports to ShareCallback.
 */
public final class SpeechCallbackHandler extends TtsUploadManager.UploadCallback {
    public final HomeTextTranslationFragment owner;

    public SpeechCallbackHandler(HomeTextTranslationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        owner.setPlayingAnimation(false);
        owner.setBottomAnimation(true);
    }

    @Override
    public final void onAudioReady(String text, String filePath) {
        owner.setBottomAnimation(false);
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            Context context = owner.getContext();
            if (context != null) {
                AudioPlayer.InstanceHolder.INSTANCE.play(context, filePath, new ShareCallback(owner, filePath, context));
            }
        }
    }

    @Override
    public final void onReset() {
        ToastUtil.showToastResourceOffset(R.string.ts_tts_play_error);
        owner.setBottomAnimation(false);
        owner.resetSecondaryAnimation();
    }
}
