/*
 * Builds the outline of a Lottie rectangle, optionally with rounded corners, from animated
 * position, size and corner radius. The constructor attaches the three animations to the layer and
 * listens to them. Any value change clears the cache flag and invalidates the drawable, so getPath
 * rebuilds the path only after a change and otherwise returns the cached one. collect keeps trim
 * paths of type 1 as modifiers applied to each new path, and takes a CornerRadiusContent's radius
 * as a fallback for when the shape's own radius is 0.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectangleContent implements BaseKeyframeAnimation.AnimationListener, CombinedCallback, PathHolder {
    public final LottieDrawable drawable;

    @Nullable
    public BaseKeyframeAnimation<Float, Float> roundedCornersAnimation = null;
    public final FloatKeyframeAnimation cornerRadiusAnimation;
    // true while the cached path is up to date
    public boolean pathDirty;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final boolean hidden;
    public final String name;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final ShapeList shapeModifiers = new ShapeList(0);

    public RoundedRectangleContent(LottieDrawable drawable, BaseLayer baseLayer, RectangleShape shape) {
        this.name = shape.name;
        this.hidden = shape.hidden;
        this.drawable = drawable;
        BaseKeyframeAnimation<?, PointF> createAnimation = shape.position.createAnimation();
        this.positionAnimation = createAnimation;
        BaseKeyframeAnimation<?, PointF> createAnimation2 = shape.size.createAnimation();
        this.sizeAnimation = createAnimation2;
        BaseKeyframeAnimation<Float, Float> createAnimation3 = shape.cornerRadius.createAnimation();
        this.cornerRadiusAnimation = (FloatKeyframeAnimation) createAnimation3;
        // Adding the animations to the layer lets the layer drive their progress, and the
        // listeners route each change to onValueChanged.
        baseLayer.addAnimation(createAnimation);
        baseLayer.addAnimation(createAnimation2);
        baseLayer.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    @Override
    public final void collect(List<TreeNode> list, List<TreeNode> list2) {
        TrimPathContent trimPathContent;
        // The incoming list is cast to ArrayList, so callers must pass that type.
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            TreeNode content = (TreeNode) ((ArrayList) list).get(i);
            if ((content instanceof TrimPathContent) && (trimPathContent = (TrimPathContent) content).type == 1) {
                ((List) this.shapeModifiers.items).add(trimPathContent);
                // Listening to the trim path means its changes also clear the cached path.
                trimPathContent.addListener(this);
            } else if (content instanceof CornerRadiusContent) {
                // A later CornerRadiusContent in the list replaces an earlier one.
                this.roundedCornersAnimation = ((CornerRadiusContent) content).cornerRadius;
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        float f;
        this.path.reset();
        // A hidden shape yields an empty path that is still marked as cached.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF value = this.sizeAnimation.getValue();
        float f2 = value.x / 2.0f;
        float f3 = value.y / 2.0f;
        FloatKeyframeAnimation floatKeyframeAnimation = this.cornerRadiusAnimation;
        if (floatKeyframeAnimation == null) {
            f = 0.0f;
        } else {
            f = floatKeyframeAnimation.getCurrentValue();
        }
        if (f == 0.0f) {
            BaseKeyframeAnimation<Float, Float> roundedCorners = this.roundedCornersAnimation;
            if (roundedCorners != null) {
                f = Math.min(roundedCorners.getValue().floatValue(), Math.min(f2, f3));
            }
        }
        // The radius never exceeds the smaller half side, so curves from opposite corners cannot
        // overlap. A 100 by 40 rectangle with radius 30 has halves 50 and 20, so the radius drops
        // to 20 and each short side becomes a full half circle.
        float min = Math.min(f2, f3);
        if (f > min) {
            f = min;
        }
        value = this.positionAnimation.getValue();
        // The outline starts on the right edge just below the top-right corner and runs clockwise
        // on screen: down the right side, along the bottom, up the left side, then across the top.
        this.path.moveTo(value.x + f2, (value.y - f3) + f);
        this.path.lineTo(value.x + f2, (value.y + f3) - f);
        if (f > 0.0f) {
            // Each corner arc uses a square with sides of twice the radius, set into that corner,
            // and sweeps 90 degrees; forceMoveTo false joins the arc to the previous line.
            this.rect.set((value.x + f2) - (2.0f * f), (value.y + f3) - (2.0f * f), value.x + f2, value.y + f3);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((value.x - f2) + f, value.y + f3);
        if (f > 0.0f) {
            this.rect.set(value.x - f2, (value.y + f3) - (2.0f * f), (value.x - f2) + (2.0f * f), value.y + f3);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(value.x - f2, (value.y - f3) + f);
        if (f > 0.0f) {
            this.rect.set(value.x - f2, value.y - f3, (value.x - f2) + (2.0f * f), (value.y - f3) + (2.0f * f));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((value.x + f2) - f, value.y - f3);
        if (f > 0.0f) {
            this.rect.set((value.x + f2) - (2.0f * f), value.y - f3, value.x + f2, (value.y - f3) + (2.0f * f));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim modifiers run after the path is closed, so they cut the finished outline.
        this.shapeModifiers.applyTo(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final void notifyUpdate(@Nullable LottieValueCallback lottieValueCallback, Object obj) {
        // Property keys are compared by identity, and any key other than size, position or corner
        // radius is ignored.
        if (obj == RenderConstants.SIZE) {
            this.sizeAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == RenderConstants.POSITION) {
            this.positionAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == RenderConstants.CORNER_RADIUS) {
            this.cornerRadiusAnimation.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void traverse(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        GeometryUtils.appendMatchedPath(keyPath, i, arrayList, keyPath2, this);
    }
}
