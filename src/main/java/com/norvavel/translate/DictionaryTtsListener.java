/*
 * Keeps a Lottie animation in step with a text-to-speech request for DictionaryFragment. It shows
 * a loading animation on start, switches to the play asset once a local audio file is ready, and
 * hands that file to AudioPlayer with a TtsDownloadListener for the playback events.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.module.dictionary.DictionaryFragment;

public final class DictionaryTtsListener extends TtsUploadManager.UploadCallback {

    public final LottieAnimationView animationView;
    public final DictionaryFragment fragment;

    public DictionaryTtsListener(LottieAnimationView animationView, DictionaryFragment fragment) {
        this.animationView = animationView;
        this.fragment = fragment;
    }

    @Override
    public void onAudioReady(String source, String local) {
        // The loading animation is cancelled before the play asset is set; the new asset is not
        // started here, because TtsDownloadListener.onReady starts it.
        animationView.cancelAnimation();
        animationView.setAnimation("ts_lottie_home_play.json");

        AudioPlayer.Holder.INSTANCE.play(fragment.getContext(), local,
                new TtsDownloadListener(animationView, fragment, local));
    }

    @Override
    public void onFinished(String audioInfo) {
        animationView.cancelAnimation();
        // Progress 1.0 leaves the view on its last frame before the play asset is loaded again.
        animationView.setProgress(1.0f);
        animationView.setAnimation("ts_lottie_home_play.json");
    }

    @Override
    public void onStart() {
        animationView.setAnimation("ts_lottie_tts_loading.json");
        animationView.playAnimation();
    }
}
