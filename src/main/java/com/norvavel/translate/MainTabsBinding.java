/*
 * Abstract data binding base for a tabbed main screen. It stores the back icon, the avatar image,
 * four linear layouts, the content layout and a ViewPager2, which a concrete subclass finds in the
 * inflated layout and passes in. This class only keeps the references; any binding logic belongs
 * to the subclass. The NonNull marks are not checked here.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout profileLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewPager2 pager;

    public MainTabsBinding(Object bindingComponent,
                           View root,
                           AppCompatImageView backIcon,
                           ImageView avatarImage,
                           LinearLayout headerLayout,
                           LinearLayout homeLayout,
                           LinearLayout listLayout,
                           LinearLayout profileLayout,
                           ConstraintLayout contentLayout,
                           ViewPager2 pager) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no field
        // listeners are created for it.
        super(bindingComponent, root, 0);
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.homeLayout = homeLayout;
        this.listLayout = listLayout;
        this.profileLayout = profileLayout;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }
}
