/*
 * mapBindings collects the layout's views into an array. The constructor keeps titleView, moves
 * the root's tag over to this binding and queues a first rebind. dirtyFlags is nonzero from
 * construction until executeBindings clears it. No variables or observed fields exist, so later
 * rebinds only reset the flags.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_mirror_net_err: the record pages' offline notice, whose text retries the load.
 */
public class LayoutMirrorNetErrBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.titleView, 1);

  }



  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  public long dirtyFlags;

  public LayoutMirrorNetErrBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // The array size is 2: slot 0 holds the root, and slot 1 holds titleView as viewIdMap assigns
    // it.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, viewIdMap));
  }

  private LayoutMirrorNetErrBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, 0);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];

    // -1 sets every bit. invalidateAll soon replaces it with 1, so work stays pending until the
    // first executeBindings.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // The root's old tag is cleared just before setRootTag stores this binding on it.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report pending work.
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
    // With no variables, the value is dropped and every id is reported as handled.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no field is ever observed.
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
