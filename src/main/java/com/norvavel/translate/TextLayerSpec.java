/*
 * Immutable set of Lottie text layer settings (text, size, justification, animatable stroke, fill,
 * range and box values, spacing numbers and anchors) that createSession turns into a TextLayer for
 * a given drawable and base layer.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.DocumentData.Justification;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class TextLayerSpec implements ShapeFactory {
	public final String text;
	public final int fontSize;
	public final Justification justification;
	public final IntegerKeyframeWrapper strokeStyle;
	public final PointFAnimatableValue strokePaint;
	public final PointFAnimatableValue fillPaint;
	public final FloatAnimatableValue textRange;
	public final int tracking;
	public final int lineHeight;
	public final float lineSpacing;
	public final List<FloatAnimatableValue> anchors;
	@Nullable
	public final FloatAnimatableValue boxRange;
	public final boolean visible;

	public TextLayerSpec(String string, int i, Justification justification2, IntegerKeyframeWrapper integerKeyframeWrapper, PointFAnimatableValue animatableStrokePaint, PointFAnimatableValue animatableFillPaint,
						 FloatAnimatableValue animatableTextRange, int tracking2, int npos, float f,
						 ArrayList<FloatAnimatableValue> anchors2, @Nullable FloatAnimatableValue animatableBoxRange, boolean visible2) {
		text = string;
		fontSize = i;
		justification = justification2;
		strokeStyle = integerKeyframeWrapper;
		strokePaint = animatableStrokePaint;
		fillPaint = animatableFillPaint;
		textRange = animatableTextRange;
		tracking = tracking2;
		lineHeight = npos;
		lineSpacing = f;
		// The anchors list is stored by reference, so later changes to the caller's list show
		// through here.
		anchors = anchors2;
		// Only boxRange is marked @Nullable among these settings.
		boxRange = animatableBoxRange;
		visible = visible2;
	}

	@Override
	public TreeNode createSession(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
		// Every call builds a new TextLayer sharing this same spec object.
		return new TextLayer(lottieDrawable, baseLayer, this);
	}
}
