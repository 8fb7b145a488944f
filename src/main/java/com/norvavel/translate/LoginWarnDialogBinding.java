/*
 * Holds the inflated login warning layout: a FrameLayout root and three text views. inflate builds
 * the layout and looks up each view once; getRoot returns that same root for the ViewBinding
 * contract.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the phone-login SDK's dialog_login_warn_layout (PhoneLoginWarnDialog): the notice
 * text with its links, agree and cancel. ViewBindingFactory's last kind builds it the same way.
 */
public final class LoginWarnDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final AppCompatTextView agree;
  @NonNull
  public final AppCompatTextView cancel;
  @NonNull
  public final AppCompatTextView subtitleText;

  public LoginWarnDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView agree,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LoginWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached. The root's layout params from XML
    // are therefore not applied until some parent adds the view.
    View root = inflater.inflate(com.jywell.phonelogin.R.layout.dialog_login_warn_layout, null, false);
    // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is thrown.
    // subtitleText is found by the tvLoginDialogInfo id, so the names differ between code and
    // layout.
    return new LoginWarnDialogBinding((FrameLayout) root,
        root.findViewById(com.jywell.phonelogin.R.id.agree),
        root.findViewById(com.jywell.phonelogin.R.id.cancel),
        root.findViewById(com.jywell.phonelogin.R.id.tvLoginDialogInfo));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
