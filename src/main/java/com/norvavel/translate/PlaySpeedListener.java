/*
 * Saves the seek bar's float progress as the playback speed preference on every change. Tracking
 * start and end are ignored.
 */
package com.norvavel.translate;

import com.raltevo.simple.widget.BubbleSeekBar;

import kotlin.Lazy;

public final class PlaySpeedListener implements BubbleSeekBar.ProgressListener {
    @Override
    public final void onProgressChanged(int progress, float progressFloat) {
        Lazy<AudioControlPrefs> lazy = AudioControlPrefs.instance;
        // apply() writes asynchronously, so each progress change stores the latest value under
        // "key_play_speed" without blocking the calling thread.
        AudioControlPrefs.Companion.getInstance().preferences().edit().putFloat("key_play_speed", progressFloat).apply();
    }

    @Override
    public final void onTrackingEnd() {
    }

    @Override
    public final void onTrackingStart() {
    }
}
