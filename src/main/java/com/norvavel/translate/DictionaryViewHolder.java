package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of one pronunciation on the dictionary page (item_speech): its title (UK/US), the
 * phonetic text and the animation shown while it plays.
 */
public final class DictionaryViewHolder implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView speechTitle;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final LottieAnimationView speechTts;

    private DictionaryViewHolder(@NonNull View root) {
        this.root = root;
        this.speechTitle = root.findViewById(R.id.speech_title);
        this.phoneText = root.findViewById(R.id.speech_str);
        this.speechTts = root.findViewById(R.id.speech_tts);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates a row and adds it to parent (the page's pronunciation container). */
    @NonNull
    public static DictionaryViewHolder inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_speech, parent, false);
        parent.addView(view);
        return new DictionaryViewHolder(view);
    }
}
