/*
 * Inflates the item_phrases_group row into a binding whose one view is also its root: getRoot and
 * groupNameView give the same TextView, so the layout's top element must be a TextView for the
 * cast in inflate.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** The phrase list's group title row (item_phrases_group): one TextView. */
public final class ItemGroupHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView groupNameView;

  private ItemGroupHeaderBinding(@NonNull TextView groupNameView) {
    this.groupNameView = groupNameView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return groupNameView;
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the row itself, not parent.
    View root = inflater.inflate(R.layout.item_phrases_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemGroupHeaderBinding((TextView) root);
  }
}
