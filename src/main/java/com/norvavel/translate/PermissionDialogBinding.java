package com.norvavel.translate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding of the dictionary page (fragment_dictionary_layout).
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView commit;

  @NonNull
  public final EditText mDebugEditText;

  @NonNull
  public final Layer sourceLanguage;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final TextView vwLabelTranslation;

  @NonNull
  public final FlexboxLayout flexSource;

  @NonNull
  public final View flexTranslation;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CardView vwMeaning;

  @NonNull
  public final LinearLayout svTextMeaning;

  @NonNull
  public final FlexboxLayout vwDrag;

  @NonNull
  public final TextView title;

  public PermissionDialogBinding(Object component, View rootView,
      ImageView btnClose,
      ImageView commit,
      EditText mDebugEditText,
      Layer sourceLanguage,
      LinearLayout btnLanguage,
      TextView vwLabelTranslation,
      FlexboxLayout flexSource,
      View flexTranslation,
      ScrollView container,
      TextView hint,
      CardView vwMeaning,
      LinearLayout svTextMeaning,
      FlexboxLayout vwDrag,
      TextView title) {
    super(component, rootView, 0);
    this.btnClose = btnClose;
    this.commit = commit;
    this.mDebugEditText = mDebugEditText;
    this.sourceLanguage = sourceLanguage;
    this.btnLanguage = btnLanguage;
    this.vwLabelTranslation = vwLabelTranslation;
    this.flexSource = flexSource;
    this.flexTranslation = flexTranslation;
    this.container = container;
    this.hint = hint;
    this.vwMeaning = vwMeaning;
    this.svTextMeaning = svTextMeaning;
    this.vwDrag = vwDrag;
    this.title = title;
  }
}
