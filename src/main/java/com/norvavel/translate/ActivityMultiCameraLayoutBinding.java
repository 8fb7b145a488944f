/*
 * Binds the multi-camera result layout to MultiAlbumResultBinding: a ViewPager2 plus the image and
 * text controls around it. The public constructor has mapBindings fill an 11-slot array from
 * viewIdMap, and the private one passes slots 1 to 10 to the superclass and calls invalidateAll.
 * No variable or observed field exists, so each rebind only resets dirtyFlags from 1 to 0.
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
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_multi_camera_layout: the views of MultiAlbumResultBinding are found by their ids, slot 0 being the root.
 */
public final class ActivityMultiCameraLayoutBinding extends MultiAlbumResultBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.viewPager, 1);
    viewIdMap.put(R.id.cameraResultIvBack, 2);
    viewIdMap.put(R.id.cameraResultIvChange, 3);
    viewIdMap.put(R.id.cameraResultTvSource, 4);
    viewIdMap.put(R.id.cameraResultTvTarget, 5);
    viewIdMap.put(R.id.ivLeftChoice, 6);
    viewIdMap.put(R.id.ivRightChoice, 7);
    viewIdMap.put(R.id.pageIndicator, 8);
    viewIdMap.put(R.id.resultBtExport, 9);
    // The highest index is 10, so mapBindings is asked for 11 slots.
    viewIdMap.put(R.id.resultIvEdit, 10);
  }

  public long dirtyFlags;

  public ActivityMultiCameraLayoutBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 11, null, viewIdMap));
  }

  private ActivityMultiCameraLayoutBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Slots go to the superclass in index order, 1 to 10. The classes must match the layout, or
    // ClassCastException is thrown: ViewPager2 at 1, AppCompatTextView at 4, 5, 8 and 9, and
    // AppCompatImageView elsewhere.
    super(component, rootView, (ViewPager2) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[10]);
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is ever set. The -1 from construction is overwritten here.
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
    // Returning false means no field change ever requests a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
