/*
 * Handles a confirm action both as a ConfirmDialogListener and as a Kotlin Function0. It stops
 * playback on the owning VoiceTranslationFragment, then starts ClearVoiceHistoryCoroutine in the
 * fragment's lifecycle scope, so the coroutine is cancelled if that lifecycle is destroyed.
 */
package com.norvavel.translate;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleCallback implements ConfirmDialog2.ConfirmDialogListener, Function0<Unit> {
    public final VoiceTranslationFragment owner;

    public LifecycleCallback(VoiceTranslationFragment voiceTranslationFragment) {
        this.owner = voiceTranslationFragment;
    }

    @Override
    public final void onAction() {
        int requestCode = VoiceTranslationFragment.requestCodeUnused;
        VoiceTranslationFragment fragment = this.owner;
        fragment.stopPlayback();
        LaunchCoroutineKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new ClearVoiceHistoryCoroutine(fragment, null), 3);
    }

    /** The voice screen's clear-all confirm (ClickDispatcher6 kind 6 hands it to ConfirmDialog as VoiceDeleteListener). */
    @Override
    public final Unit invoke() {
        onAction();
        return Unit.INSTANCE;
    }
}
