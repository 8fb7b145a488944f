package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one Chinese interpretation row (item_chinese): the English meaning (view tranCn)
 * and the pinyin (view posText).
 */
public final class ChineseItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView english;
    @NonNull
    public final TextView pinyin;

    public ChineseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView english, @NonNull TextView pinyin) {
        this.rootView = rootView;
        this.english = english;
        this.pinyin = pinyin;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
