/*
 * Inflates the PDF page layout without a parent and wraps its FrameLayout root. The private
 * constructor finds the text view once, so inflate is the only way to build an instance.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Plain view binding of layout_view_for_pdf (buildSharePdf: one text view per PDF page, inside margins). */
public final class LayoutPdfItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final TextView tv;

  private LayoutPdfItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.tv = rootView.findViewById(R.id.tv);
  }

  @NonNull
  public static LayoutPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout attributes, so its size
    // must be given when it is measured.
    return new LayoutPdfItemBinding((FrameLayout) inflater.inflate(R.layout.layout_view_for_pdf, null, false));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
