/*
 * Inflates the offline-model download prompt and keeps its LinearLayout root plus four text views,
 * each looked up once by id. Callers then reach the title, content and both buttons without
 * searching again. inflate is the only way to build one, and getRoot hands the root to whoever
 * shows the dialog.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** Plain view binding of dialog_subtitle_offline_model_download_prompt (ConfirmDialogFragment: title, content and its two buttons). */
public final class DialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView content;
  @NonNull
  public final TextView confirm;
  @NonNull
  public final TextView cancel;

  private DialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.content = rootView.findViewById(R.id.content);
    this.confirm = rootView.findViewById(R.id.confirm);
    this.cancel = rootView.findViewById(R.id.cancel);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from parent,
    // and inflate returns the root itself rather than parent. Attaching happens by hand just
    // below.
    View root = inflater.inflate(R.layout.dialog_subtitle_offline_model_download_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root element to be a LinearLayout.
    return new DialogBinding((LinearLayout) root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
