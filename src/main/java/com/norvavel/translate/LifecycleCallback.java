package com.norvavel.translate;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleCallback implements ConfirmDialog2.ConfirmDialogListener {
    public final VoiceTranslationFragment owner;

    public LifecycleCallback(VoiceTranslationFragment voiceTranslationFragment) {
        this.owner = voiceTranslationFragment;
    }

    @Override
    public final void onAction() {
        int requestCode = VoiceTranslationFragment.requestCodeUnused;
        VoiceTranslationFragment fragment = this.owner;
        fragment.stopPlayback();
        AppCoroutineUtils.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new ClearHistoryCoroutine4(fragment, null), 3);
    }
}
