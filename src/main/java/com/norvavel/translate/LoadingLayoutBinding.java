/*
 * Holds typed references to the views of a loading layout: a ConstraintLayout root with an icon, a
 * progress bar, a title text and a frame container, each set once by the constructor. getRoot
 * returns that root.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutBinding implements ViewBinding {
	public final FrameLayout container;
	public final AppCompatImageView iconView;

	public final ProgressBar progressBar;

	public final AppCompatTextView titleView;
	public final ConstraintLayout rootView;

	/**
	 * Arguments come in a different order from the field declarations, so callers must pass the
	 * views in exactly this order.
	 */
	public LoadingLayoutBinding(ConstraintLayout rootView, AppCompatImageView iconView, ProgressBar progressBar, AppCompatTextView titleView, FrameLayout container) {
		this.rootView = rootView;
		this.iconView = iconView;
		this.progressBar = progressBar;
		this.titleView = titleView;
		this.container = container;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}

}
