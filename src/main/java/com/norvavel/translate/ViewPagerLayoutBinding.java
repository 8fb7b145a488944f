package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for a layout whose ConstraintLayout root holds a single ViewPager2.
 */
public final class ViewPagerLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ViewPager2 pager;

   public ViewPagerLayoutBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 pager) {
      this.root = root;
      this.pager = pager;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the ConstraintLayout root, which hosts the pager.
      return this.root;
   }
}
