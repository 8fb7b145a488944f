/*
 * View binding that holds a root ConstraintLayout and one image view. No view lookup happens here:
 * the caller supplies both views, and getRoot returns the layout it was given.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final AppCompatImageView imageView;

	public SimpleViewBinding(ConstraintLayout rootView,
			AppCompatImageView imageView) {
		this.root = rootView;
		this.imageView = imageView;
	}

	@Override
	public final View getRoot() {
		return root;
	}

}
