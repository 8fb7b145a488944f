package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the phrase book's home page (fragment_phrases_home): back button, search bar, the
 * title container that takes the status-bar inset, and the list of phrase sections.
 */
public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView phrasesSectionList;

  @NonNull
  public final IncludedLayoutBinding searchContainer;

  @NonNull
  public final FrameLayout container;

  public ContentListBinding(Object component, View rootView, ImageView back,
      RecyclerView phrasesSectionList, IncludedLayoutBinding searchContainer, FrameLayout container) {
    super(component, rootView, 0);
    this.back = back;
    this.phrasesSectionList = phrasesSectionList;
    this.searchContainer = searchContainer;
    this.container = container;
  }
}
