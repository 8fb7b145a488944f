/*
 * Binds activity_complaint to BaseConstraintBinding. Its single mapped view is the
 * ConstraintLayout, and the rebind cycle only sets and clears one dirty bit, since the layout has
 * no variables.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_complaint: the views of BaseConstraintBinding are found by their ids, slot 0 being the root.
 */
public final class ActivityComplaintBinding extends BaseConstraintBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The one mapped id goes to slot 1, the slot cast in the private constructor.
    viewIdMap.put(R.id.constraintLayout, 1);
  }

  public long dirtyFlags;

  public ActivityComplaintBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // Two slots: the root at 0 and the ConstraintLayout at 1.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, viewIdMap));
  }

  private ActivityComplaintBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // A view under that id that is not a ConstraintLayout throws ClassCastException here.
    super(component, rootView, (ConstraintLayout) bindings[1]);
    // All bits are set first and narrowed to 0x1 by invalidateAll below.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Keeps this binding on the root view for DataBindingUtil to find later.
    setRootTag(rootView);
    // Marks the binding dirty and schedules a rebind that only clears the mark.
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
    // Nothing is stored, and any id returns true.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observes no fields, so it never requests a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
