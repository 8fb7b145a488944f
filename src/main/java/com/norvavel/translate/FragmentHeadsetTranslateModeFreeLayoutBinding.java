/*
 * Binds the headset free translate mode layout. A static table maps 11 view ids to slots 1 to 11
 * of a 12-slot array that mapBindings fills from the root, and the private constructor passes them
 * to ContentLayoutBinding5 in slot order. With no variables, the dirty flag only tracks a pending
 * rebind: invalidateAll sets it to 1 and executeBindings clears it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of fragment_headset_translate_mode_free_layout: the views of ContentLayoutBinding5 are found by their ids, slot 0 being the root.
 */
public final class FragmentHeadsetTranslateModeFreeLayoutBinding extends ContentLayoutBinding5 {
  /**
   * Keys are R.id values and values are slot indexes. Slot 0 is the root, so no id maps to it.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.clearButton, 1);
    viewIdMap.put(R.id.searchContainer, 2);
    viewIdMap.put(R.id.closeButton, 3);
    viewIdMap.put(R.id.loadingAnimation, 4);
    viewIdMap.put(R.id.emptyContainer, 5);
    viewIdMap.put(R.id.resultList, 6);
    viewIdMap.put(R.id.logoImage, 7);
    viewIdMap.put(R.id.titleText, 8);
    viewIdMap.put(R.id.subtitleText, 9);
    viewIdMap.put(R.id.hintText, 10);
    viewIdMap.put(R.id.divider, 11);
  }

  public long dirtyFlags;

  public FragmentHeadsetTranslateModeFreeLayoutBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // 12 is the root plus the 11 mapped ids, and there are no included layouts.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 12, null, viewIdMap));
  }

  private FragmentHeadsetTranslateModeFreeLayoutBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // The arguments follow slots 1 to 11 in order. For example, loadingAnimation in slot 4 must
    // inflate as a LottieAnimationView, or the cast throws ClassCastException.
    super(component, rootView, (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (AppCompatImageView) bindings[3], (LottieAnimationView) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (View) bindings[11]);
    // -1 marks every bit dirty until invalidateAll narrows the flags to 1.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Tags the root view with this binding so the binding can be found from it.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The flag is set under the lock before requestRebind, so hasPendingBindings stays true until
    // the rebind runs.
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
    // Reports every variable id as handled without keeping the value.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      // Only clears the flag, because the layout has no expressions to apply.
      dirtyFlags = 0;
    }
  }
}
