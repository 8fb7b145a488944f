/*
 * Data-binding holder for a history list page, keeping the constraint Group gp and the
 * RecyclerView that shows the entries.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a history list page (fragment_translate_history).
 */
public abstract class HistoryListBinding extends ViewDataBinding {
  @NonNull
  public final Group gp;

  @NonNull
  public final RecyclerView recyclerView;

  public HistoryListBinding(Object component, View rootView,
      Group gp,
      RecyclerView recyclerView) {
    // There are no observed variables (0), and both views stay fixed for the binding's life.
    super(component, rootView, 0);
    this.gp = gp;
    this.recyclerView = recyclerView;
  }
}
