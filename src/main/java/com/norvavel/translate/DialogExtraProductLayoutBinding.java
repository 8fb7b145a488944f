/*
 * Exposes the contact dialog's inflated views as the four typed fields of ItemResultBinding. The
 * public constructor collects them by id into a five-slot array, and the private constructor casts
 * each slot to its view type before scheduling a first rebind. No variables or observed fields
 * exist, so every rebind merely clears dirtyFlags. The same monitor guards that flag in
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_extra_product_layout (the contact dialog, PhoneInfoDialog): the views of
 * ItemResultBinding are found by their ids, slot 0 being the root.
 */
public final class DialogExtraProductLayoutBinding extends ItemResultBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.titleText, 1);
    viewIdMap.put(R.id.iconImage, 2);
    viewIdMap.put(R.id.subtitleText, 3);
    // The slot numbers fix the argument order of the super call: slot 2 must be the image and
    // slots 1, 3 and 4 the text views.
    viewIdMap.put(R.id.valueText, 4);
  }

  public long dirtyFlags;

  public DialogExtraProductLayoutBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // Five slots cover the root at 0 plus the four mapped ids.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIdMap));
  }

  private DialogExtraProductLayoutBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // A view whose class does not match its cast, for example a plain ImageView at iconImage,
    // makes construction throw ClassCastException.
    super(component, rootView, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
