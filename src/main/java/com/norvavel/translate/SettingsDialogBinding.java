/*
 * Abstract data binding for the fragment_sub_multiple_product layout. It holds nine views: a
 * two-option radio group, a checkbox, title, subtitle and footer text, a divider and a content
 * container. The generated subclass is obtained through inflate. The constructor only stores the
 * views it receives.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsDialogBinding extends ViewDataBinding {

    /**
     * Declares the public constant 0 as DEFAULT_ID.
     */
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView footerView;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final RadioButton secondOption;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Arguments are matched by position, and their order differs from the field declaration order.
     * For example, the first option comes before the divider, while checkBox is the seventh
     * argument.
     */
    public SettingsDialogBinding(Object dataBindingComponent, View view,
            RadioButton firstOption, View divider, RadioButton secondOption, RadioGroup optionGroup,
            AppCompatTextView titleView, LinearLayout contentContainer, AppCompatCheckBox checkBox,
            AppCompatTextView subtitleView, AppCompatTextView footerView) {
        // The 0 passed here tells the superclass there are no observable fields to track.
        super(dataBindingComponent, view, 0);
        this.firstOption = firstOption;
        this.divider = divider;
        this.secondOption = secondOption;
        this.optionGroup = optionGroup;
        this.titleView = titleView;
        this.contentContainer = contentContainer;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @NonNull
    public static SettingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class generated for this layout, and the
        // generic return type supplies the cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_sub_multiple_product, root, attachToRoot);
    }
}
