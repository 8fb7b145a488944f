/*
 * Turns the inflated activity_vip_single_item tree into typed fields of `PagerBinding`. The id
 * table sends 16 view ids to slots 1 to 16, `mapBindings` fills a 17-slot array with the root at
 * 0, and the private constructor casts slots 1 to 16, in order, into the superclass constructor.
 * There are no variables or observed fields, so `dirtyFlags` under the object's lock is the only
 * state, set by `invalidateAll` and cleared by `executeBindings`.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_vip_single_item: the views of PagerBinding are found by their ids, slot 0 being the root.
 */
public final class ActivityVipSingleItemBinding extends PagerBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Each id gets exactly one slot. For example, `R.id.commentPager` maps to slot 7, and the
    // constructor casts slot 7 to `ViewPager2`.
    viewIdMap.put(R.id.rootLayout, 1);
    viewIdMap.put(R.id.backIcon, 2);
    viewIdMap.put(R.id.closeIcon, 3);
    viewIdMap.put(R.id.helpIcon, 4);
    viewIdMap.put(R.id.payCard, 5);
    viewIdMap.put(R.id.slideView, 6);
    viewIdMap.put(R.id.commentPager, 7);
    viewIdMap.put(R.id.agreeCheck, 8);
    viewIdMap.put(R.id.agreeTextView, 9);
    viewIdMap.put(R.id.agreeView, 10);
    viewIdMap.put(R.id.buttonTextView, 11);
    viewIdMap.put(R.id.monthlyView, 12);
    viewIdMap.put(R.id.yearlyView, 13);
    viewIdMap.put(R.id.payWaysView, 14);
    viewIdMap.put(R.id.productTextView, 15);
    viewIdMap.put(R.id.rightHintView, 16);
  }

  public long dirtyFlags;

  public ActivityVipSingleItemBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // 17 is one more than the highest slot (16), because slot 0 is kept for the root.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 17, null, viewIdMap));
  }

  private ActivityVipSingleItemBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // A layout view whose class does not match its cast throws `ClassCastException` during
    // construction. A missing id leaves that slot null, and the matching field is set to null.
    super(component, rootView, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[5], (View) bindings[6], (ViewPager2) bindings[7], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13], (RecyclerView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16]);
    // Overwritten with 0x1 by `invalidateAll` below; until then every bit reads as dirty.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Replaces the root's layout tag, cleared just above, with this binding.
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
    // No variables are declared, so any id is accepted and ignored.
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
