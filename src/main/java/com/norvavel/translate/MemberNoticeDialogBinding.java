package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the member notice dialogs (member_notice_dialog / dialog_member_notice: close
 * icon, title, the notice text with its agreement link, the agree button).
 */
public final class MemberNoticeDialogBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView tvGoPay;
    @NonNull
    public final AppCompatTextView tvMemberNoticeInfo;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;

    public MemberNoticeDialogBinding(@NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView title,
                                     @NonNull AppCompatTextView tvGoPay, @NonNull AppCompatTextView tvMemberNoticeInfo,
                                     @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container) {
        this.ivClose = ivClose;
        this.title = title;
        this.tvGoPay = tvGoPay;
        this.tvMemberNoticeInfo = tvMemberNoticeInfo;
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The names the dialogs read: the notice text, the agree button and the close icon. */
    @NonNull
    public AppCompatTextView getNoticeText() {
        return tvMemberNoticeInfo;
    }

    @NonNull
    public AppCompatTextView getProtocolText() {
        return tvMemberNoticeInfo;
    }

    @NonNull
    public AppCompatTextView getConfirmButton() {
        return tvGoPay;
    }

    @NonNull
    public AppCompatImageView getCancelButton() {
        return ivClose;
    }

    @NonNull
    public static MemberNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_notice_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberNoticeDialogBinding bind(@NonNull View rootView) {
        int id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.title;
                AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.tvGoPay;
                    AppCompatTextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
                    if (tvGoPay != null) {
                        id = R.id.tvMemberNoticeInfo;
                        AppCompatTextView tvMemberNoticeInfo = ViewBindings.findChildViewById(rootView, id);
                        if (tvMemberNoticeInfo != null) {
                            return new MemberNoticeDialogBinding(ivClose, title, tvGoPay, tvMemberNoticeInfo,
                                    (ConstraintLayout) rootView, container);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
