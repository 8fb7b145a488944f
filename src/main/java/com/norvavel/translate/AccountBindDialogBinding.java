/*
 * Holds the three text views of dialog_acc_bind_layout and offers the usual ways to inflate that
 * layout or attach the binding to an inflated view.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the account-bind prompt: its text, and the bind and cancel actions.
 */
public abstract class AccountBindDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView toBindText;

  @NonNull
  public final AppCompatTextView cancelText;

  public AccountBindDialogBinding(Object component, View rootView,
      AppCompatTextView bodyText,
      AppCompatTextView toBindText,
      AppCompatTextView cancelText) {
    // The 0 means this binding watches no observable fields.
    super(component, rootView, 0);
    this.bodyText = bodyText;
    this.toBindText = toBindText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static AccountBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBindDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class for this layout id through the app's binder mapper
    // and returns it typed as this class.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_acc_bind_layout, root, attachToRoot);
  }

  @NonNull
  public static AccountBindDialogBinding bind(@NonNull View view) {
    // The view must be the root of this layout; a binding already stored on the view is returned
    // rather than a new one.
    return DataBindingUtil.bind(view);
  }
}
