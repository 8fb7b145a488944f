/*
 * Keeps six views of a form, handed in by a subclass constructor, in final fields that never
 * change for the binding's life. The class declares no binding steps of its own, so
 * `executeBindings` and ViewDataBinding's other abstract methods must come from a concrete
 * subclass.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the complaint form (fragment_complaint).
 */
public abstract class ActivityTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ScrollView contentBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final ImageView ivBack;

  public ActivityTextBinding(Object component, View rootView,
      TextView btnSubmit,
      ScrollView contentBox,
      EditText etPhone,
      LinearLayout imageContainer,
      EditText inputContent,
      ImageView ivBack) {
    // The 0 tells ViewDataBinding there are no observable fields to track, so no field change can
    // trigger a rebind of these views.
    super(component, rootView, 0);
    this.btnSubmit = btnSubmit;
    this.contentBox = contentBox;
    this.etPhone = etPhone;
    this.imageContainer = imageContainer;
    this.inputContent = inputContent;
    this.ivBack = ivBack;
  }
}
