/*
 * Wraps the custom tip dialog's inflated views so its single title text view is reachable through
 * BaseDataBinding. mapBindings collects the views into slots, and the private constructor casts
 * slot 1 and marks the binding dirty. There are no variables or observed fields, so each rebind
 * only clears dirtyFlags. That flag is the one piece of state shared by invalidateAll,
 * hasPendingBindings and executeBindings, always under the binding's monitor.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_custom_layout (the headset settings' auto-end tip, CustomDialog): the view of
 * BaseDataBinding is found by its id, slot 0 being the root.
 */
public final class DialogCustomLayoutBinding extends BaseDataBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.titleView, 1);
  }

  public long dirtyFlags;

  public DialogCustomLayoutBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // Two slots: 0 for the root and 1 for titleView, matching the single entry in viewIdMap.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, viewIdMap));
  }

  private DialogCustomLayoutBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // bindings[1] must be an AppCompatTextView, or this cast throws while the binding is built.
    super(component, rootView, (AppCompatTextView) bindings[1]);
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A nonzero value is what makes hasPendingBindings report true until executeBindings resets
      // it to 0.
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
