/*
 * View binding that holds a FrameLayout root and four text views, and returns the root to callers
 * through getRoot.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutTextBinding implements ViewBinding {
   public final AppCompatTextView actionView;
   public final AppCompatTextView footerView;
   public final FrameLayout root;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView titleView;

   /**
    * Arguments come in the order action, footer, subtitle, title. This differs from the field
    * order, so callers must follow the constructor's order.
    */
   public FrameLayoutTextBinding(FrameLayout root, AppCompatTextView actionView, AppCompatTextView footerView, AppCompatTextView subtitleView, AppCompatTextView titleView) {
      this.root = root;
      this.actionView = actionView;
      this.footerView = footerView;
      this.subtitleView = subtitleView;
      this.titleView = titleView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
