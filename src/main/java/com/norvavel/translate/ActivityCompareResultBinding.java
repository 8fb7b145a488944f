/*
 * Binds activity_compare_result to the CompareResultBinding fields. A 23-entry id table fills
 * slots 1 to 23, and the constructor casts each slot to its field type and passes it up by
 * position. The binding holds no variables, so a rebind only clears the dirty bit set at
 * construction or by invalidateAll.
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
import com.raltevo.simple.module.camera.result.compare.RegionsPhotoView;

/**
 * Binding of activity_compare_result: the views of CompareResultBinding are found by their ids, slot 0 being the root.
 */
public final class ActivityCompareResultBinding extends CompareResultBinding {
  /**
   * Maps resource ids to slot indexes; slot 0 is the root and is not listed.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The indexes run 1 to 23 with no gaps; adding a view means a new index here, a larger slot
    // count and a new cast in the same position.
    viewIdMap.put(R.id.rootLayout, 1);
    viewIdMap.put(R.id.backButton, 2);
    viewIdMap.put(R.id.photoView, 3);
    viewIdMap.put(R.id.resultRecycler, 4);
    viewIdMap.put(R.id.clickTarget, 5);
    viewIdMap.put(R.id.toggleIcon, 6);
    viewIdMap.put(R.id.toggleText, 7);
    viewIdMap.put(R.id.panelToggleButton, 8);
    viewIdMap.put(R.id.panelToggleLabel, 9);
    viewIdMap.put(R.id.toggleButton, 10);
    viewIdMap.put(R.id.toggleLabel, 11);
    viewIdMap.put(R.id.refreshButton, 12);
    viewIdMap.put(R.id.refreshLabel, 13);
    viewIdMap.put(R.id.resultCallbackButton, 14);
    viewIdMap.put(R.id.resultCallbackLabel, 15);
    viewIdMap.put(R.id.loaderButton, 16);
    viewIdMap.put(R.id.loaderLabel, 17);
    viewIdMap.put(R.id.initializerButton, 18);
    viewIdMap.put(R.id.initializerLabel, 19);
    viewIdMap.put(R.id.divider, 20);
    viewIdMap.put(R.id.group, 21);
    viewIdMap.put(R.id.content, 22);
    // imageView takes slot 23, the highest index, so the array needs 24 entries.
    viewIdMap.put(R.id.imageView, 23);
  }

  public long dirtyFlags;

  public ActivityCompareResultBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // 24 slots are the root plus 23 ids; an id absent from the layout leaves its slot null.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 24, null, viewIdMap));
  }

  private ActivityCompareResultBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // The parent receives the views by position, so the slot order must follow
    // CompareResultBinding's constructor. Slot 3 must hold a RegionsPhotoView and slot 4 a
    // RecyclerView, or the cast throws.
    super(component, rootView, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (RegionsPhotoView) bindings[3], (RecyclerView) bindings[4], (View) bindings[5], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[22], (AppCompatImageView) bindings[23]);
    // All bits are set first; invalidateAll below sets 0x1.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Stores the binding on the root view so DataBindingUtil can find it from that view.
    setRootTag(rootView);
    // Requests the first rebind, and hasPendingBindings stays true until it runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding sets.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the lock its writers use.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are kept, and any id gets true.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change leads to a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    // The rebind has nothing to evaluate and only resets the flag.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
