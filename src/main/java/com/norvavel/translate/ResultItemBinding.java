/*
 * Holds typed references to the views of a result item layout: a ConstraintLayout root with a
 * card, a RecyclerView, three image views, two dividers and six text views. The constructor
 * assigns each reference once, and getRoot returns the root.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ResultItemBinding implements ViewBinding {

	public final CardView cardView;

	public final AppCompatTextView extraText;

	public final AppCompatImageView imageView;

	public final View divider;

	public final AppCompatTextView subtitleText;

	public final AppCompatImageView arrowIcon;

	public final AppCompatImageView actionIcon;

	public final AppCompatTextView valueText;

	public final AppCompatTextView footerText;

	public final AppCompatTextView labelText;
	public final ConstraintLayout rootView;
	public final RecyclerView recyclerView;
	public final AppCompatTextView titleText;

	public final View secondDivider;

	/**
	 * Parameters follow their own order, not the field order: root, title, card, list, image,
	 * action icon, the two dividers, then subtitle, label, value, extra, footer and arrow icon.
	 * Several share a type, so passing two of them swapped still compiles and wires the wrong
	 * view.
	 */
	public ResultItemBinding(ConstraintLayout rootView, AppCompatTextView titleText, CardView cardView, RecyclerView recyclerView, AppCompatImageView imageView, AppCompatImageView actionIcon, View divider, View secondDivider, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView extraText, AppCompatTextView footerText, AppCompatImageView arrowIcon) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.cardView = cardView;
		this.recyclerView = recyclerView;
		this.imageView = imageView;
		this.actionIcon = actionIcon;
		this.divider = divider;
		this.secondDivider = secondDivider;
		this.subtitleText = subtitleText;
		this.labelText = labelText;
		this.valueText = valueText;
		this.extraText = extraText;
		this.footerText = footerText;
		this.arrowIcon = arrowIcon;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}

}
