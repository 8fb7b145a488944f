/*
 * Binds a layout made of several root views. It locates nine tagged views with mapBindings and
 * passes them, with the first root, to the superclass as three groups of framed image, image and
 * title. There are no variables or observable fields, so the dirty-flag cycle only records that a
 * rebind was requested and clears the flag when it runs.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageBinding extends TripleImageBinding {
  /**
   * All bits are set at the start, so the binding counts as pending until executeBindings first
   * runs.
   */
  public long mDirtyFlags = -1;

  public ShapeableImageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // root must hold at least one view, since root[0] becomes the binding's root.
    this(bindingComponent, root, mapViews(bindingComponent, root));
  }

  // The bindings are mapped once and shared by all super arguments.
  private ShapeableImageBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Slots 0-2, 3-5 and 6-8 each hold a framed image, an image and a title, and the groups are
    // passed in the order 0-2, 6-8, then 3-5.
    super(bindingComponent, root[0], (AppCompatImageView) bindings[1], (ShapeableImageView) bindings[0], (AppCompatImageView) bindings[7], (ShapeableImageView) bindings[6], (AppCompatImageView) bindings[4], (ShapeableImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5]);
    // Once the views are mapped their tags are no longer needed, so each mapped view's tag is
    // cleared.
    this.imageOne.setTag(null);
    this.imageOneFrame.setTag(null);
    this.imageTwo.setTag(null);
    this.imageTwoFrame.setTag(null);
    this.imageThree.setTag(null);
    this.imageThreeFrame.setTag(null);
    this.titleOne.setTag(null);
    this.titleTwo.setTag(null);
    this.titleThree.setTag(null);
    setRootTag(root);
    // invalidate all to trigger a data binding
    invalidateAll();
  }

  private static Object[] mapViews(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Nine slots and no id map, so views are found only through their binding tags.
    return ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
