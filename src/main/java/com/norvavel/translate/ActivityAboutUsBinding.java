/*
 * Binds activity_about_us to the ContentLayoutBinding fields. A static table maps each view id to
 * a slot, and the constructor passes the found views to the parent. The layout has no variables,
 * so a rebind only clears the dirty flag that construction and invalidateAll set.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_about_us: the views of ContentLayoutBinding are found by their ids, slot 0 being the root.
 */
public final class ActivityAboutUsBinding extends ContentLayoutBinding {
  /**
   * Maps a resource id to a slot index; mapBindings puts the view carrying that id into the slot.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.backImage, 1);
    viewIdMap.put(R.id.titleText, 2);
    viewIdMap.put(R.id.closeImage, 3);
    viewIdMap.put(R.id.rootLayout, 4);
    viewIdMap.put(R.id.primaryText, 5);
    viewIdMap.put(R.id.secondaryText, 6);
    viewIdMap.put(R.id.actionText, 7);
    viewIdMap.put(R.id.hintText, 8);
    viewIdMap.put(R.id.footerText, 9);
    viewIdMap.put(R.id.divider, 10);
  }

  public long dirtyFlags;

  public ActivityAboutUsBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // Eleven slots are the root at 0 plus the ten ids above; a smaller count would leave the array
    // too short for the casts below.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 11, null, viewIdMap));
  }

  private ActivityAboutUsBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Slots go to the parent by position, so each index must match both this table and the order
    // of ContentLayoutBinding's constructor parameters; a view of another type fails here with
    // ClassCastException.
    super(component, rootView, (AppCompatImageView) bindings[1], (TextView) bindings[2], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (View) bindings[10]);
    // Starts with all bits set; invalidateAll below narrows it to the single bit 0x1.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, where DataBindingUtil looks for an existing binding of
    // that view.
    setRootTag(rootView);
    // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
    // Reads under the same lock that invalidateAll and executeBindings write under.
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and any id gets true back.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so no change asks for a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
