/*
 * Binds the headset touch translate mode layout. A static table maps 12 view ids to slots 1 to 12
 * of a 13-slot array filled by mapBindings, and the private constructor casts those slots in order
 * into DetailLayoutBinding's views. No variables exist, so the dirty flag only records that a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_headset_translate_mode_touch_layout: the views of DetailLayoutBinding are found by their ids, slot 0 being the root.
 */
public final class FragmentHeadsetTranslateModeTouchLayoutBinding extends DetailLayoutBinding {
  /**
   * Keys are R.id values and values are slot indexes. Slot 0 holds the root and has no entry.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.backButton, 1);
    viewIdMap.put(R.id.listContainer, 2);
    viewIdMap.put(R.id.avatarImage, 3);
    viewIdMap.put(R.id.recyclerView, 4);
    viewIdMap.put(R.id.emptyImage, 5);
    viewIdMap.put(R.id.titleText, 6);
    viewIdMap.put(R.id.subtitleText, 7);
    viewIdMap.put(R.id.divider, 8);
    viewIdMap.put(R.id.headerLayout, 9);
    viewIdMap.put(R.id.footerLayout, 10);
    viewIdMap.put(R.id.timeText, 11);
    viewIdMap.put(R.id.countText, 12);
  }

  public long dirtyFlags;

  public FragmentHeadsetTranslateModeTouchLayoutBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // 13 is the root plus the 12 mapped ids, with no included layouts.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 13, null, viewIdMap));
  }

  private FragmentHeadsetTranslateModeTouchLayoutBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // The index order must follow the table. headerLayout (slot 9) and footerLayout (slot 10) are
    // both ConstraintLayout, so swapping their entries would still cast but would pass the two
    // views to each other's parameter.
    super(component, rootView, (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (AppCompatImageView) bindings[3], (RecyclerView) bindings[4], (ImageView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (View) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
    // All bits start dirty, and invalidateAll then sets the single bit in use.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Stores this binding as the root view's tag so it can be looked up from that view.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting the flag before requestRebind keeps hasPendingBindings true until executeBindings
      // runs.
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
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so the result is always false.
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      // Clearing the flag completes the bind, because no view values are set.
      dirtyFlags = 0;
    }
  }
}
