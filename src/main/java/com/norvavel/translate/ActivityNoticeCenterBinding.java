/*
 * Binds the notice centre layout by extending ViewDataBinding directly and storing its six views
 * itself. The constructor has mapBindings fill a 7-slot array from viewIdMap, casts slots 1 to 6
 * into the final fields, then marks itself dirty and requests a rebind. With no variables or
 * observed fields, executeBindings only clears dirtyFlags.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the notice centre: the message list in its pull-to-refresh layout, the empty and error views and the back icon.
 */
public class ActivityNoticeCenterBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rootLayout, 1);
    viewIdMap.put(R.id.imageView, 2);
    viewIdMap.put(R.id.refreshLayout, 3);
    viewIdMap.put(R.id.recyclerView, 4);
    viewIdMap.put(R.id.emptyView, 5);
    viewIdMap.put(R.id.errorView, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View errorView;

  public long dirtyFlags;

  public ActivityNoticeCenterBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, null, viewIdMap));
  }

  private ActivityNoticeCenterBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange always returning
    // false.
    super(component, rootView, 0);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.imageView = (AppCompatImageView) bindings[2];
    this.refreshLayout = (SmartRefreshLayout) bindings[3];
    this.recyclerView = (RecyclerView) bindings[4];
    // emptyView and errorView are cast only to View, so slots 5 and 6 accept any view type in the
    // layout.
    this.emptyView = (View) bindings[5];
    this.errorView = (View) bindings[6];
    // Before this line dirtyFlags holds its default of 0. invalidateAll then sets it to 1.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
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
      // A non-zero value means invalidateAll has run since the last executeBindings.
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
