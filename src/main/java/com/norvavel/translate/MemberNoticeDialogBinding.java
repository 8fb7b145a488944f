/*
 * Holds the member notice dialog's views. inflate creates the layout with no parent, and bind
 * wraps a root that was inflated elsewhere. Both paths look up the same ids in the same
 * constructor order, so they yield identical fields. getNoticeText and getCancelButton return
 * protocolText and closeImage under the names the dialog uses.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the subscription SDK's dialog_member_notice (the member notice dialog,
 * PaymentResultDialog): close icon, title, notice text and buy button. ViewBindingFactory kind 1
 * builds it the same way.
 */
public final class MemberNoticeDialogBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView closeImage;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView confirmButton;
  @NonNull
  public final AppCompatTextView protocolText;
  /**
   * rootView is the inflated root itself, while container is a child view looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout container;

  public MemberNoticeDialogBinding(@NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView protocolText,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container) {
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.protocolText = protocolText;
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static MemberNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root's XML layout params are not applied
    // until it is added to a parent.
    View root = inflater.inflate(com.base.subscribe.R.layout.dialog_member_notice, null, false);
    // The arguments follow the constructor's order: close icon, title, pay button, notice text,
    // root, container. The root must be a ConstraintLayout, or the cast throws.
    return new MemberNoticeDialogBinding(
        root.findViewById(com.base.subscribe.R.id.iv_close),
        root.findViewById(com.base.subscribe.R.id.title),
        root.findViewById(com.base.subscribe.R.id.tvGoPay),
        root.findViewById(com.base.subscribe.R.id.tvMemberNoticeInfo),
        (ConstraintLayout) root,
        root.findViewById(com.base.subscribe.R.id.container));
  }

  /** Binds an inflated member notice layout (MemberNoticeDialog inflates member_notice_dialog, which has the same views). */
  @NonNull
  public static MemberNoticeDialogBinding bind(@NonNull View root) {
    // The view passed in must be the root of a layout with these ids. A missing id makes
    // findViewById return null for that field.
    return new MemberNoticeDialogBinding(
        root.findViewById(com.base.subscribe.R.id.iv_close),
        root.findViewById(com.base.subscribe.R.id.title),
        root.findViewById(com.base.subscribe.R.id.tvGoPay),
        root.findViewById(com.base.subscribe.R.id.tvMemberNoticeInfo),
        (ConstraintLayout) root,
        root.findViewById(com.base.subscribe.R.id.container));
  }

  /** The names MemberNoticeDialog reads: the notice text and the close (cancel) icon. */
  @NonNull
  public AppCompatTextView getNoticeText() {
    // Returns the same view object as protocolText.
    return protocolText;
  }

  @NonNull
  public AppCompatImageView getCancelButton() {
    // Returns the same view object as closeImage.
    return closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held by the binding, not a new lookup.
    return rootView;
  }
}
