/*
 * Holds the headset connection page's views, set once in the constructor, and hands them out
 * through getters named for their roles on that page; two getters search the root view on every
 * call.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the headset connection page (fragment_headset_connect_layout).
 */
public abstract class HeadsetStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrowImage;

  @NonNull
  public final TextView controlMenuLayout;

  @NonNull
  public final TextView headsetModelText;

  @NonNull
  public final TextView connectionStatusText;

  @NonNull
  public final ConstraintLayout sideArrowImage;

  @NonNull
  public final ConstraintLayout secondaryActionButtonLayout;

  @NonNull
  public final ConstraintLayout primaryActionButtonText;

  @NonNull
  public final TextView primaryActionButtonLayout;

  @NonNull
  public final AppCompatImageView recognitionText;

  @NonNull
  public final View statusBarView;

  /**
   * Each view argument goes into the field of the same name, so callers must pass them in this
   * order.
   */
  public HeadsetStatusBinding(Object component, View rootView,
      AppCompatImageView backArrowImage,
      TextView controlMenuLayout,
      TextView headsetModelText,
      TextView connectionStatusText,
      ConstraintLayout sideArrowImage,
      ConstraintLayout secondaryActionButtonLayout,
      ConstraintLayout primaryActionButtonText,
      TextView primaryActionButtonLayout,
      AppCompatImageView recognitionText,
      View statusBarView) {
    // The 0 is ViewDataBinding's count of observed local fields, so this binding watches no
    // variables.
    super(component, rootView, 0);
    this.backArrowImage = backArrowImage;
    this.controlMenuLayout = controlMenuLayout;
    this.headsetModelText = headsetModelText;
    this.connectionStatusText = connectionStatusText;
    this.sideArrowImage = sideArrowImage;
    this.secondaryActionButtonLayout = secondaryActionButtonLayout;
    this.primaryActionButtonText = primaryActionButtonText;
    this.primaryActionButtonLayout = primaryActionButtonLayout;
    this.recognitionText = recognitionText;
    this.statusBarView = statusBarView;
  }

  // The names HeadsetConnectFragment reads, over the same views.
  public AppCompatImageView getCloseButton() { return backArrowImage; }
  /**
   * The role getters do not follow the field names: the connect button is the image held in
   * recognitionText, and the tips content is the text held in primaryActionButtonLayout. Change a
   * getter only together with the layout view it reads.
   */
  public AppCompatImageView getConnectButton() { return recognitionText; }
  public TextView getBluetoothSettingsText() { return controlMenuLayout; }
  public TextView getConnectClickText() { return headsetModelText; }
  public TextView getConnectTipsTitle() { return connectionStatusText; }
  public TextView getConnectTipsContent() { return primaryActionButtonLayout; }
  public ConstraintLayout getTouchModeLayout() { return sideArrowImage; }
  public ConstraintLayout getConnectLayout() { return secondaryActionButtonLayout; }
  public ConstraintLayout getListenerLayout() { return primaryActionButtonText; }
  public View getInsetsView() { return statusBarView; }
  /**
   * These two look the view up by id on each call rather than holding a field, and give null if
   * the inflated layout has no view with that id.
   */
  public View getConnectTipsLayout() { return getRoot().findViewById(R.id.description_text); }
  public View getConnectedLayout() { return getRoot().findViewById(R.id.bottom_panel_layout); }
}
