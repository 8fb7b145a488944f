/*
 * Computes one frame of a ring progress drawable from the interpolated time. While the drawable is
 * running, it moves the drawn start trim toward the end angle and turns the rotation toward the
 * next whole step. Otherwise, it grows the ring's start trim in the first half of the run and its
 * end trim in the second half. It also advances the rotation by 0.25 and sets the drawable's
 * overall offset from its rotation count.
 */
package com.norvavel.translate;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class RingAnimation extends Animation {
	public final RingDrawable.RingState ringState;
	public final RingDrawable progressDrawable;

	@Override
	public final void applyTransformation(float interpolatedTime, Transformation t) {
		RingDrawable ringDrawable = this.progressDrawable;
		boolean running = ringDrawable.running;
		RingDrawable.RingState drawState = ringDrawable.drawState;
		RingDrawable.RingState ringState = this.ringState;
		if (running) {
			RingDrawable.updateRingState(interpolatedTime, ringState);
			// Target rotation is floor(baseRotation / 0.8) + 1; with a baseRotation of 1.0 that is
			// 2, so at time 0.5 the rotation is 1.5.
			float floor = (float) (Math.floor(ringState.baseRotation / 0.8f) + 1.0d);
			// Arc length over the circumference 2πr, passed through toRadians; it is kept back
			// from the span that the trims cover.
			float radians = (float) Math.toRadians(ringState.arcLength / (ringState.radius * 6.283185307179586d));
			float startAngle = ringState.startAngle;
			float endAngle = ringState.endAngle;
			// Linear in time, from startAngle at 0 to endAngle minus radians at 1, while the end
			// trim stays pinned at endAngle.
			drawState.startTrim = ((endAngle - radians) - startAngle) * interpolatedTime + startAngle;
			drawState.endTrim = endAngle;
			ringDrawable.invalidateSelf();
			float baseRotation = ringState.baseRotation;
			drawState.rotation = ((floor - baseRotation) * interpolatedTime) + baseRotation;
			ringDrawable.invalidateSelf();
			return;
		}
		float radians = (float) Math.toRadians(ringState.arcLength / (ringState.radius * 6.283185307179586d));
		float endAngle = ringState.endAngle;
		float startAngle = ringState.startAngle;
		float baseRotation = ringState.baseRotation;
		RingDrawable.updateRingState(interpolatedTime, ringState);
		// First half moves the start of the arc, second half its end
		if (interpolatedTime <= 0.5f) {
			// Each half rescales its own time to the range 0 to 1 before the shared interpolator,
			// and the result scales the span of 0.8 minus radians.
			ringState.startTrim = (RingDrawable.interpolator.getInterpolation(interpolatedTime / 0.5f) * (0.8f - radians)) + startAngle;
		}
		if (interpolatedTime > 0.5f) {
			ringState.endTrim = (RingDrawable.interpolator.getInterpolation((interpolatedTime - 0.5f) / 0.5f) * (0.8f - radians)) + endAngle;
		}
		drawState.rotation = (0.25f * interpolatedTime) + baseRotation;
		ringDrawable.invalidateSelf();
		// Each run adds 216 degrees, one fifth of 1080; with rotations at 2 and time 0.5 the
		// offset is 432 + 108 = 540.
		ringDrawable.rotationOffset = (ringDrawable.rotations / 5.0f) * 1080.0f + (interpolatedTime * 216.0f);
		ringDrawable.invalidateSelf();
	}

	public RingAnimation(RingDrawable progressDrawable, RingDrawable.RingState ringState) {
		this.progressDrawable = progressDrawable;
		this.ringState = ringState;
	}
}
