/*
 * Concrete binding for a card layout with no variables or expressions. The public constructor has
 * mapBindings collect five views into an array, with the root at index 0 and the ids in viewIdMap
 * at 1 to 4. The private constructor casts them and passes the close icon, bottom container and
 * open-text view up to ImageTextBinding. dirtyFlags, guarded by synchronized(this), is its only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 卡片视图绑定
 *
 */
public final class CardViewBinding extends ImageTextBinding {

  /**
   * 视图Id与绑定索引的映射
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Indices here must match the casts in the private constructor; index 0 is reserved for the
    // root.
    viewIdMap = new SparseIntArray();

    viewIdMap.put(R.id.llBottom, 1);

    viewIdMap.put(R.id.ivClose, 2);

    viewIdMap.put(R.id.cardView, 3);

    viewIdMap.put(R.id.tvOpenTrans, 4);

  }

  /**
   * 待绑定标记
   *
   */
  public long dirtyFlags;

  public CardViewBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // Array size 5 is the highest index in viewIdMap plus one.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIdMap));
  }

  private CardViewBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, (AppCompatImageView) bindings[2], (LinearLayout) bindings[1], (AppCompatTextView) bindings[4]);
    dirtyFlags = -1L;
    CardView cardView = (CardView) bindings[3];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag links this binding to rootView.
    rootLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

}
