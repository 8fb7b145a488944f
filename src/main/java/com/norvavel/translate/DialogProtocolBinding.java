/*
 * Inflates the subscription agreement dialog and keeps its LinearLayout root, the agreement text
 * view and its confirm button, each found once by id. inflate is the only factory, and getRoot
 * gives the root to the code that shows the dialog.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** Plain view binding of dialog_sub_vip_agree_layout (ProductProtocolDialog: the agreement text and its button). */
public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView textView;
  @NonNull
  public final Button confirmButton;

  private DialogProtocolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.textView = rootView.findViewById(R.id.sub_agree_text);
    this.confirmButton = rootView.findViewById(R.id.sub_agree_confirm);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so inflate returns the root itself and layout params still come from
    // parent. Attaching is done afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_sub_vip_agree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root element must be a LinearLayout for this cast to succeed.
    return new DialogProtocolBinding((LinearLayout) root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
