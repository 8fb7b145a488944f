/*
 * Data-binding base for a headset settings layout. It holds final, non-null references to that
 * layout's views: several icons, two constraint layouts, a divider, a title text and a
 * VolumeProgressBar. Because the class is abstract, a subclass has to supply these views through
 * the constructor.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltevo.simple.module.headset.setting.detail.VolumeProgressBar;

public abstract class HeadsetSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ConstraintLayout headsetLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final AppCompatImageView minusIcon;
    @NonNull
    public final ImageView muteIcon;
    @NonNull
    public final ImageView plusIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final ConstraintLayout volumeLayout;
    @NonNull
    public final ImageView speakerIcon;
    @NonNull
    public final ImageView micIcon;
    @NonNull
    public final ImageView playIcon;
    /**
     * Typed as a plain View, so any kind of view can serve as the divider.
     */
    @NonNull
    public final View divider;
    /**
     * The volume bar uses the custom VolumeProgressBar type rather than a framework widget.
     */
    @NonNull
    public final VolumeProgressBar volumeBar;
    @NonNull
    public final TextView titleText;

    /**
     * The parameters come in a different order from the field declarations. Callers must pass the
     * views in exactly this order, because swapping two ImageView or ConstraintLayout arguments
     * still compiles but binds the wrong views.
     */
    public HeadsetSettingBinding(Object obj, View view, ImageView leftIcon, ImageView rightIcon,
                                    AppCompatImageView minusIcon, ConstraintLayout volumeLayout,
                                    TextView title, ImageView checkIcon,
                                    ImageView plusIcon, ConstraintLayout headsetLayout,
                                    ImageView speakerIcon, ImageView micIcon, ImageView muteIcon,
                                    View divider, ImageView playIcon,
                                    VolumeProgressBar volumeBar, ImageView settingsIcon) {
        // Passing 0 as the local field count means this binding watches no observable variables of
        // its own.
        super(obj, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.minusIcon = minusIcon;
        this.volumeLayout = volumeLayout;
        // The title parameter is stored under the field name titleText.
        this.titleText = title;
        this.checkIcon = checkIcon;
        this.plusIcon = plusIcon;
        this.headsetLayout = headsetLayout;
        this.speakerIcon = speakerIcon;
        this.micIcon = micIcon;
        this.muteIcon = muteIcon;
        this.divider = divider;
        this.playIcon = playIcon;
        this.volumeBar = volumeBar;
        this.settingsIcon = settingsIcon;
    }
}
