/*
 * Data-binding base that exposes an options layout's four buttons and its radio group as final
 * fields, each assigned once in the constructor.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final AppCompatButton fourthButton;

    @NonNull
    public final RadioGroup optionGroup;

    /**
     * The four button arguments share one type, so their order alone decides which field each view
     * lands in.
     */
    public OptionsBinding(Object obj, View view, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, RadioGroup optionGroup) {
        // Zero observable local fields are registered with the base binding.
        super(obj, view,  0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.optionGroup = optionGroup;
    }


}
