/*
 * View binding for a ConstraintLayout root that holds one ViewPager2. inflate builds both views in
 * code from the inflater's context, and getRoot returns the root.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ViewPager2 pager;

   public ViewPagerLayoutBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 pager) {
      this.root = root;
      this.pager = pager;
   }

   /** The pager layout built in code: a ViewPager2 filling a ConstraintLayout. */
   @NonNull
   public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      ConstraintLayout root = new ConstraintLayout(inflater.getContext());
      ViewPager2 pager = new ViewPager2(inflater.getContext());
      root.addView(pager, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // parent is used only when attachToParent is true, so it may be null otherwise. When the
      // flag is false, the root stays detached and the caller must add it.
      if (attachToParent) {
         parent.addView(root);
      }
      return new ViewPagerLayoutBinding(root, pager);
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }
}
