/*
 * Drives a fragment's loading and top animations through the stages of a speech upload: start
 * swaps loading for the top animation, a ready file stops it and plays, and a reset shows an error
 * toast and clears both.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class AdCallbackHandler extends TtsUploadManager.UploadCallback {
    public final HomeTextTranslationFragment owner;

    public AdCallbackHandler(HomeTextTranslationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        owner.setLoadingVisible(false);
        owner.setTopAnimation(true);
    }

    @Override
    public final void onAudioReady(String text, String filePath) {
        owner.setTopAnimation(false);
        // Plays only while the fragment is resumed and attached to a context; otherwise the file
        // is skipped.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            Context context = owner.getContext();
            if (context != null) {
                AudioPlayer.InstanceHolder.INSTANCE.play(context, filePath, new DownloadCallback(owner, filePath, context));
            }
        }
    }

    @Override
    public final void onReset() {
        ToastUtil.showToastResourceOffset(R.string.ts_tts_play_error);
        owner.setTopAnimation(false);
        owner.resetLoadingAnimation();
    }
}
