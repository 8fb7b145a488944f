/*
 * Binds the manage auto-renewal layout to AutoRenewalBinding: a root layout, back icon, action
 * text, content and placeholder. The public constructor has mapBindings fill a 6-slot array, and
 * the private one casts slots 1 to 5 in order and marks itself dirty. Without variables or
 * observed fields, executeBindings only resets dirtyFlags to 0.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_manage_auto_renewal: the views of AutoRenewalBinding are found by their ids, slot 0 being the root.
 */
public final class ActivityManageAutoRenewalBinding extends AutoRenewalBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rootLayout, 1);
    viewIdMap.put(R.id.backButton, 2);
    viewIdMap.put(R.id.actionText, 3);
    viewIdMap.put(R.id.content, 4);
    // Five ids at 1 to 5 plus the root at 0 give the 6 slots passed to mapBindings.
    viewIdMap.put(R.id.placeholder, 5);
  }

  public long dirtyFlags;

  public ActivityManageAutoRenewalBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, viewIdMap));
  }

  private ActivityManageAutoRenewalBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Slots 1, 4 and 5 must be ConstraintLayouts, slot 2 an AppCompatImageView and slot 3 an
    // AppCompatTextView. Otherwise construction throws ClassCastException.
    super(component, rootView, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5]);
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
    // Returns true for any id, though nothing is stored.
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
