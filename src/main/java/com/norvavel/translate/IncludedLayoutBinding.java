/*
 * View binding for the included search bar, looking up the input and its clear button under the
 * given root once, at bind time.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The search bar the phrase pages include: the input and its clear button. */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public final View clear;

  public final EditText searchInput;

  private IncludedLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById gives null when the root lacks the id, so these two fields carry no NonNull
    // mark.
    this.clear = rootView.findViewById(R.id.clear);
    this.searchInput = rootView.findViewById(R.id.search_input);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    // Each bind call makes a new binding with fresh lookups.
    return new IncludedLayoutBinding(rootView);
  }
}
