/*
 * View binding that holds a root ConstraintLayout, a fragment container and a content layout, all
 * supplied by the caller. getRoot returns the root.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLayoutBinding implements ViewBinding {

    public final FragmentContainerView fragmentContainer;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in root, container, content order. Swapping the two ConstraintLayouts still
     * compiles but binds the wrong views.
     */
    public FragmentLayoutBinding(ConstraintLayout rootLayout, FragmentContainerView fragmentContainer, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
