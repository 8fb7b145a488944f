/*
 * Holds typed references to the document history page's views: a toolbar with back and clear
 * buttons, a pull-to-refresh layout around the history list, and an empty-state view. A generated
 * subclass supplies each view.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the document history page (activity_document_translation_history_layout).
 */
public abstract class DocumentTranslationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final ConstraintLayout constrainEmptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTranslatorHistory;

  @NonNull
  public final ConstraintLayout toolbar;

  public DocumentTranslationHistoryBinding(Object component, View rootView,
      AppCompatImageView back,
      AppCompatTextView clear,
      ConstraintLayout constrainEmptyView,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvTranslatorHistory,
      ConstraintLayout toolbar) {
    // Zero observed local fields, so this binding registers no listeners for field changes.
    super(component, rootView, 0);
    // Each final field takes its argument as given, and nothing here checks for null despite
    // @NonNull, so the subclass must pass every view.
    this.back = back;
    this.clear = clear;
    this.constrainEmptyView = constrainEmptyView;
    this.refreshLayout = refreshLayout;
    this.rvTranslatorHistory = rvTranslatorHistory;
    this.toolbar = toolbar;
  }
}
