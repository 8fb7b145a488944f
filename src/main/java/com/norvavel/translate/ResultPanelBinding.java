/*
 * View binding for a result panel in a ConstraintLayout. It holds references to the panel's text
 * views, a button container, a nested content layout, a Lottie loading animation and a divider,
 * and getRoot returns the outer layout.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.subscribe.widget.FontTextview;

public final class ResultPanelBinding implements ViewBinding {
	/**
	 * rootLayout is the outermost view and is what getRoot returns. contentLayout is a separate
	 * nested layout.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final LinearLayoutCompat buttonContainer;
	/**
	 * titleText, bodyText, footerText and hintText are FontTextview. The other labels are
	 * AppCompatTextView or plain TextView, so code must use each field's own type.
	 */
	@NonNull
	public final FontTextview titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final AppCompatTextView primaryText;
	@NonNull
	public final AppCompatTextView secondaryText;
	@NonNull
	public final AppCompatTextView tertiaryText;
	@NonNull
	public final FontTextview bodyText;
	@NonNull
	public final FontTextview footerText;
	@NonNull
	public final AppCompatTextView actionText;
	@NonNull
	public final FontTextview hintText;
	@NonNull
	public final LottieAnimationView loadingAnimation;
	/**
	 * The divider is typed as a plain View, so only View methods are available through it.
	 */
	@NonNull
	public final View divider;

	public ResultPanelBinding(@NonNull ConstraintLayout rootLayout,
			@NonNull LinearLayoutCompat buttonContainer, @NonNull FontTextview titleText,
			@NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout,
			@NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText,
			@NonNull AppCompatTextView tertiaryText, @NonNull FontTextview bodyText,
			@NonNull FontTextview footerText,
			@NonNull AppCompatTextView actionText, @NonNull FontTextview hintText,
			@NonNull LottieAnimationView loadingAnimation,
			@NonNull View divider) {
		this.rootLayout = rootLayout;
		this.buttonContainer = buttonContainer;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.contentLayout = contentLayout;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.tertiaryText = tertiaryText;
		this.bodyText = bodyText;
		this.footerText = footerText;
		this.actionText = actionText;
		this.hintText = hintText;
		this.loadingAnimation = loadingAnimation;
		this.divider = divider;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootLayout;
	}
}
