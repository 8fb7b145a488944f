/*
 * Binds the phrases list layout. A static table maps 10 ids to slots 1 to 10 of an 11-slot array
 * filled by mapBindings, and the private constructor casts them in order for BaseScreenBinding.
 * Slot 8 holds the root of an included layout, which it wraps through IncludedLayoutBinding.bind.
 * The dirty flag only records a pending rebind: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_phrases_list: the views of BaseScreenBinding are found by their ids, slot 0 being the root.
 */
public final class FragmentPhrasesListBinding extends BaseScreenBinding {
  /**
   * Keys are R.id values and values are slot indexes. Slot 0 is the root and is not listed.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.imageView, 1);
    viewIdMap.put(R.id.actionImage, 2);
    viewIdMap.put(R.id.titleText, 3);
    viewIdMap.put(R.id.headerLayout, 4);
    viewIdMap.put(R.id.subtitleText, 5);
    viewIdMap.put(R.id.contentLayout, 6);
    viewIdMap.put(R.id.recyclerView, 7);
    viewIdMap.put(R.id.contentBinding, 8);
    viewIdMap.put(R.id.emptyText, 9);
    viewIdMap.put(R.id.containerLayout, 10);
  }

  public long dirtyFlags;

  public FragmentPhrasesListBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // 11 is the root plus the 10 mapped ids. Included layouts is null, so the included layout's
    // root is mapped by id like any other view.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 11, null, viewIdMap));
  }

  private FragmentPhrasesListBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // contentBinding (slot 8) is passed as a binding built from that view rather than as a view.
    // The other slots must match the types cast here or the constructor throws ClassCastException.
    super(component, rootView, (ImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[6], (RecyclerView) bindings[7], IncludedLayoutBinding.bind((View) bindings[8]), (TextView) bindings[9], (FrameLayout) bindings[10]);
    // Every bit starts dirty, and invalidateAll narrows the flags to 1.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be found from the view.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set under the lock before requestRebind so hasPendingBindings reads true until the rebind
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
    // Every variable id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False: no field change ever requires a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all the bind does.
      dirtyFlags = 0;
    }
  }
}
