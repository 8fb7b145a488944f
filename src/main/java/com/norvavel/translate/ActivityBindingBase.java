/*
 * Holds the WeChat login prompt's agree, cancel and info text views, which its code reads
 * directly.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the WeChat login prompt (dialog_wx_login_layout).
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAgreeLogin;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvLoginDialogInfo;

  public ActivityBindingBase(Object component, View rootView,
      AppCompatTextView tvAgreeLogin,
      AppCompatTextView tvCancel,
      AppCompatTextView tvLoginDialogInfo) {
    // Registers no observable fields with the base class, so nothing here triggers a rebind by
    // itself.
    super(component, rootView, 0);
    this.tvAgreeLogin = tvAgreeLogin;
    this.tvCancel = tvCancel;
    this.tvLoginDialogInfo = tvLoginDialogInfo;
  }
}
