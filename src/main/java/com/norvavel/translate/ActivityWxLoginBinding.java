/*
 * Turns the inflated activity_wx_login tree into the four typed views of `HeaderBinding2`. The id
 * table sends four view ids to slots 1 to 4, `mapBindings` fills a five-slot array with the root
 * at slot 0, and the private constructor casts each slot for the superclass. No variables or
 * observed fields exist, so `dirtyFlags` under the object's lock is the whole state, set by
 * `invalidateAll` and cleared by `executeBindings`.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_wx_login: the views of HeaderBinding2 are found by their ids, slot 0 being the root.
 */
public final class ActivityWxLoginBinding extends HeaderBinding2 {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // For example, `R.id.contentFrame` maps to slot 2, which becomes the `FrameLayout` argument.
    // Each slot number must be unique and below the array size of 5.
    viewIdMap.put(R.id.iconImage, 1);
    viewIdMap.put(R.id.contentFrame, 2);
    viewIdMap.put(R.id.rootLayout, 3);
    viewIdMap.put(R.id.titleText, 4);
  }

  public long dirtyFlags;

  public ActivityWxLoginBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIdMap));
  }

  private ActivityWxLoginBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // A mismatched view class throws `ClassCastException` here, and an id absent from the layout
    // passes null.
    super(component, rootView, (AppCompatImageView) bindings[1], (FrameLayout) bindings[2], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[4]);
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    setRootTag(rootView);
    // Sets the single dirty bit and requests the first pass, so the new binding reports pending
    // work until then.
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
