/*
 * Draws an animated stroke over a set of paths for one Lottie layer. The constructor turns the
 * opacity, width, dash and dash-offset inputs into keyframe animations, registers them on the
 * owning layer and subscribes to them so any change invalidates the drawable. collect then sorts
 * the contents passed to it into PathGroups, each paired with the trim effect that applies to it.
 * updateBounds and drawWithAlpha rebuild shared scratch geometry from those groups under the
 * parent matrix, and drawWithAlpha also sets up the one paint (alpha, width, dashes, color filter,
 * blur, shadow) before stroking each group whole or trimmed. notifyUpdate swaps value callbacks
 * into single properties.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.keyframe.DropShadowKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements BaseKeyframeAnimation.AnimationListener, CombinedCallback, DrawableContent {
    public final BaseLayer baseLayer;
    public final ColorKeyframeAnimation colorAnimation;

    @Nullable
    public ConstantKeyframeAnimation colorFilterAnimation;

    @Nullable
    public BaseKeyframeAnimation<Float, Float> blurMaskFilterAnimation;

    @Nullable
    public DropShadowKeyframeAnimation dropShadowAnimation;
    /**
     * One animation per dash-pattern entry, in input order; the list size also fixes the length of
     * dashPatternValues.
     */
    public final ArrayList dashPatternAnimations;

    @Nullable
    public final FloatKeyframeAnimation offsetAnimation;
    public final LottieDrawable lottieDrawable;
    /**
     * Scratch array refilled on each draw with clamped, matrix-scaled dash values, then passed to
     * a new DashPathEffect.
     */
    public final float[] dashPatternValues;
    public final FloatKeyframeAnimation widthAnimation;
    /**
     * Scratch objects shared by updateBounds and drawWithAlpha: path holds the combined groups,
     * pathCopy one transformed content, pathMeasure its lengths and rect the bounds, so those
     * calls must not overlap.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path pathCopy = new Path();
    public final RectF rect = new RectF();
    /**
     * Filled by collect and read in order by both bounds and drawing; a group's trim may be null,
     * meaning its paths are stroked untrimmed.
     */
    public final ArrayList pathGroups = new ArrayList();
    public final LottiePaint paint = new LottiePaint(1);
    /**
     * Blur radius seen on the last draw, used to skip rebuilding the mask filter while the radius
     * is unchanged.
     */
    public float previousBlurRadius = 0.0f;

    /**
     * Paths stroked together, stored in reverse of their order in collect's input, with the trim
     * effect that cuts them or null.
     */
    public static final class PathGroup {
        public final ArrayList contents;

        @Nullable
        public final TrimPathContent trimPath;

        public PathGroup(TrimPathContent trimPathContent) {
            this.contents = new ArrayList();
            this.trimPath = trimPathContent;
        }
    }

    /**
     * Sets the fixed cap, join and miter on the stroke paint, builds one animation per input, adds
     * each to the layer and listens to it so onValueChanged fires on change. dashOffset may be
     * null, which leaves offsetAnimation null and the dash offset at 0 when drawing.
     */
    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, Paint.Cap lineCapType, Paint.Join lineJoinType, float miterLimit, IntegerKeyframeWrapper opacity, FloatAnimatableValue width, List<FloatAnimatableValue> list, FloatAnimatableValue dashOffset) {
        this.lottieDrawable = lottieDrawable;
        this.baseLayer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(lineCapType);
        this.paint.setStrokeJoin(lineJoinType);
        this.paint.setStrokeMiter(miterLimit);
        this.colorAnimation = (ColorKeyframeAnimation) opacity.createKeyframeAnimation();
        this.widthAnimation = (FloatKeyframeAnimation) width.createAnimation();
        if (dashOffset == null) {
            this.offsetAnimation = null;
        } else {
            this.offsetAnimation = (FloatKeyframeAnimation) dashOffset.createAnimation();
        }
        this.dashPatternAnimations = new ArrayList(list.size());
        // Sized to match the dash list so drawWithAlpha can fill it index for index.
        this.dashPatternValues = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.dashPatternAnimations.add(list.get(i).createAnimation());
        }
        baseLayer.addAnimation(this.colorAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i2 = 0; i2 < this.dashPatternAnimations.size(); i2++) {
            baseLayer.addAnimation((BaseKeyframeAnimation) this.dashPatternAnimations.get(i2));
        }
        FloatKeyframeAnimation floatKeyframeAnimation = this.offsetAnimation;
        if (floatKeyframeAnimation != null) {
            baseLayer.addAnimation(floatKeyframeAnimation);
        }
        this.colorAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < list.size(); i3++) {
            ((BaseKeyframeAnimation) this.dashPatternAnimations.get(i3)).addUpdateListener(this);
        }
        BaseKeyframeAnimation baseKeyframeAnimation = this.offsetAnimation;
        if (baseKeyframeAnimation != null) {
            baseKeyframeAnimation.addUpdateListener(this);
        }
        // Blur and drop shadow exist only when the layer reports those effects; blur can still be
        // attached later through notifyUpdate, drop shadow cannot.
        if (baseLayer.getBlurEffect() != null) {
            this.blurMaskFilterAnimation = ((FloatAnimatableValue) baseLayer.getBlurEffect().value).createAnimation();
            this.blurMaskFilterAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurMaskFilterAnimation);
        }
        if (baseLayer.getDropShadow() != null) {
            this.dropShadowAnimation = new DropShadowKeyframeAnimation(this, baseLayer, baseLayer.getDropShadow());
        }
    }

    /**
     * Listener for every subscribed animation and trim; it only requests a redraw, and values are
     * read fresh at draw time.
     */
    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * The first list is scanned from its end to its start and keeps the last match seen, which is
     * the lowest-index trim of type 2; that trim becomes the default for paths with no later trim
     * of their own. Only trims with type 2 take part, and each one found is subscribed to for
     * redraws.
     */
    @Override
    public final void collect(List<TreeNode> list, List<TreeNode> list2) {
        ArrayList arrayList = (ArrayList) list;
        TrimPathContent trimPathContent = null;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TreeNode treeNode = (TreeNode) arrayList.get(size);
            if ((treeNode instanceof TrimPathContent) && ((TrimPathContent) treeNode).type == 2) {
                trimPathContent = (TrimPathContent) treeNode;
            }
        }
        if (trimPathContent != null) {
            trimPathContent.addUpdateListener(this);
        }
        PathGroup pathGroup = null;
        // Walking list2 backwards, a type-2 trim closes the open group and starts one of its own,
        // while a PathHolder joins the open group, opening one with the default trim if needed;
        // other nodes are ignored. Example: [pathA, trimT, pathB] gives groups {pathB, default}
        // then {pathA, trimT}.
        for (int size2 = list2.size() - 1; size2 >= 0; size2--) {
            TreeNode treeNode2 = list2.get(size2);
            if ((treeNode2 instanceof TrimPathContent) && ((TrimPathContent) treeNode2).type == 2) {
                TrimPathContent trimPathContent2 = (TrimPathContent) treeNode2;
                if (pathGroup != null) {
                    this.pathGroups.add(pathGroup);
                }
                pathGroup = new PathGroup(trimPathContent2);
                trimPathContent2.addUpdateListener(this);
            } else if (treeNode2 instanceof PathHolder) {
                if (pathGroup == null) {
                    pathGroup = new PathGroup(trimPathContent);
                }
                pathGroup.contents.add((PathHolder) treeNode2);
            }
        }
        if (pathGroup != null) {
            this.pathGroups.add(pathGroup);
        }
    }

    /**
     * Unions every group's paths under parentMatrix, takes their bounds, pads them by half the
     * current stroke width, and pads outBounds one more unit. Example: path bounds 10..50 with
     * width 4 leave rect at 8..52 and outBounds at 7..53; applyParents is not read.
     */
    @Override
    public final void updateBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            PathGroup pathGroup = (PathGroup) this.pathGroups.get(i);
            for (int i2 = 0; i2 < pathGroup.contents.size(); i2++) {
                this.path.addPath(((PathHolder) pathGroup.contents.get(i2)).getPath(), parentMatrix);
            }
        }
        this.path.computeBounds(this.rect, false);
        float currentValue = this.widthAnimation.getCurrentValue();
        RectF rectF = this.rect;
        float f = currentValue / 2.0f;
        rectF.set(rectF.left - f, rectF.top - f, rectF.right + f, rectF.bottom + f);
        outBounds.set(this.rect);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
        SharedClientHolder.release();
    }

    @Override
    public void drawWithAlpha(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float dashOffset;
        // The shared buffer must hold at least four floats; it is overwritten with two probe
        // points that are mapped through the matrix.
        float[] fArr = PathUtils.floatBuffer.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 37394.73f;
        fArr[3] = 39575.234f;
        parentMatrix.mapPoints(fArr);
        // Nothing to draw when the matrix collapses the probe points onto one axis
        if (fArr[0] == fArr[2] || fArr[1] == fArr[3]) {
            SharedClientHolder.release();
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorAnimation;
        // The animation's value is read as a percentage scaling parentAlpha: parentAlpha 255 and
        // value 50 give 255/255*50/100*255 = 127.5, truncated to 127, then clamped to 0..255.
        int alpha = (int) (parentAlpha / 255.0f * colorKeyframeAnimation.interpolate(colorKeyframeAnimation.getStartValue(), colorKeyframeAnimation.getEndValue()) / 100.0f * 255.0f);
        PointF origin = GeometryUtils.ORIGIN;
        this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        // Stroke width follows the matrix scale; a zero or negative result skips all drawing.
        this.paint.setStrokeWidth(this.widthAnimation.getCurrentValue() * PathUtils.getMatrixScale(parentMatrix));
        if (this.paint.getStrokeWidth() <= 0.0f) {
            SharedClientHolder.release();
            return;
        }
        if (!this.dashPatternAnimations.isEmpty()) {
            float matrixScale = PathUtils.getMatrixScale(parentMatrix);
            for (int i = 0; i < this.dashPatternAnimations.size(); i++) {
                this.dashPatternValues[i] = ((Float) ((BaseKeyframeAnimation) this.dashPatternAnimations.get(i)).getValue()).floatValue();
                // Even entries, the drawn dashes, are raised to at least 1 and odd entries, the
                // gaps, to at least 0.1 before matrix scaling; e.g. [0.5, 0, 3] at scale 2 becomes
                // [2, 0.2, 6].
                if (i % 2 == 0) {
                    float[] fArr2 = this.dashPatternValues;
                    if (fArr2[i] < 1.0f) {
                        fArr2[i] = 1.0f;
                    }
                } else {
                    float[] fArr3 = this.dashPatternValues;
                    if (fArr3[i] < 0.1f) {
                        fArr3[i] = 0.1f;
                    }
                }
                float[] fArr4 = this.dashPatternValues;
                fArr4[i] = fArr4[i] * matrixScale;
            }
            BaseKeyframeAnimation baseKeyframeAnimation = this.offsetAnimation;
            if (baseKeyframeAnimation == null) {
                dashOffset = 0.0f;
            } else {
                // The dash offset scales with the matrix like the dash lengths.
                dashOffset = matrixScale * ((Float) baseKeyframeAnimation.getValue()).floatValue();
            }
            this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, dashOffset));
            SharedClientHolder.release();
        } else {
            SharedClientHolder.release();
        }
        ConstantKeyframeAnimation constantKeyframeAnimation = this.colorFilterAnimation;
        if (constantKeyframeAnimation != null) {
            this.paint.setColorFilter((ColorFilter) constantKeyframeAnimation.getValue());
        }
        // Radius 0 clears the mask filter and an unchanged nonzero radius keeps the current one;
        // otherwise the filter uses half the radius, so 8 yields a blur of 4.
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.blurMaskFilterAnimation;
        if (baseKeyframeAnimation2 != null) {
            float blurRadius = ((Float) baseKeyframeAnimation2.getValue()).floatValue();
            if (blurRadius == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blurRadius != this.previousBlurRadius) {
                BaseLayer layer = this.baseLayer;
                BlurMaskFilter blurMaskFilter;
                // The layer caches the last mask filter together with its radius
                if (layer.blurMaskFilterRadius == blurRadius) {
                    blurMaskFilter = layer.blurMaskFilter;
                } else {
                    blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilter = blurMaskFilter;
                    layer.blurMaskFilterRadius = blurRadius;
                }
                this.paint.setMaskFilter(blurMaskFilter);
            }
            // Stored even when 0, so a sequence 8, 0, 8 reapplies the filter on the third draw.
            this.previousBlurRadius = blurRadius;
        }
        DropShadowKeyframeAnimation dropShadowKeyframeAnimation = this.dropShadowAnimation;
        if (dropShadowKeyframeAnimation != null) {
            dropShadowKeyframeAnimation.applyTo(this.paint);
        }
        for (int i2 = 0; i2 < this.pathGroups.size(); i2++) {
            PathGroup pathGroup = (PathGroup) this.pathGroups.get(i2);
            TrimPathContent trimPathContent = pathGroup.trimPath;
            // Trimmed groups are measured as a whole first, then each content is drawn only where
            // it overlaps the trim window.
            if (trimPathContent != null) {
                this.path.reset();
                // Walking contents from the end undoes the reversed order collect stored them in.
                for (int size = pathGroup.contents.size() - 1; size >= 0; size--) {
                    this.path.addPath(((PathHolder) pathGroup.contents.get(size)).getPath(), parentMatrix);
                }
                // Start and end are divided by 100 and offset by 360, making all three fractions
                // of the combined length.
                float trimStart = ((Float) trimPathContent.start.getValue()).floatValue() / 100.0f;
                float trimEnd = ((Float) trimPathContent.end.getValue()).floatValue() / 100.0f;
                float trimOffset = ((Float) trimPathContent.offset.getValue()).floatValue() / 360.0f;
                // A trim covering nearly everything (start below 0.01, end above 0.99) draws the
                // combined path in one call without measuring.
                if (trimStart < 0.01f && trimEnd > 0.99f) {
                    canvas.drawPath(this.path, this.paint);
                    SharedClientHolder.release();
                } else {
                    this.pathMeasure.setPath(this.path, false);
                    // Sums the lengths of all contours, since getLength alone covers only the
                    // current one.
                    float totalLength = this.pathMeasure.getLength();
                    while (this.pathMeasure.nextContour()) {
                        totalLength += this.pathMeasure.getLength();
                    }
                    float offsetLength = trimOffset * totalLength;
                    float startLength = (trimStart * totalLength) + offsetLength;
                    // endLength is capped one unit short of a full loop past startLength. Example:
                    // total 100, start 0.2, end 0.8, offset 0.5 give offsetLength 50, startLength
                    // 60 and endLength min(130, 159) = 130, running 30 past the end.
                    float endLength = Math.min((trimEnd * totalLength) + offsetLength, startLength + totalLength - 1.0f);
                    float currentLength = 0.0f;
                    // Each content is transformed and measured on its own; currentLength is where
                    // it starts within the combined length.
                    for (int size2 = pathGroup.contents.size() - 1; size2 >= 0; size2--) {
                        this.pathCopy.set(((PathHolder) pathGroup.contents.get(size2)).getPath());
                        this.pathCopy.transform(parentMatrix);
                        this.pathMeasure.setPath(this.pathCopy, false);
                        float pathLength = this.pathMeasure.getLength();
                        float wrappedEnd = endLength - totalLength;
                        // The part of the window beyond totalLength wraps to the start, so a
                        // content overlapping [0, wrappedEnd) is trimmed to that piece. In the
                        // example, with content A of length 40 then B of length 60, wrappedEnd is
                        // 30 and A is trimmed to 0..0.75.
                        if (endLength > totalLength && wrappedEnd < currentLength + pathLength && currentLength < wrappedEnd) {
                            PathUtils.trimPath(this.pathCopy, startLength > totalLength ? (startLength - totalLength) / pathLength : 0.0f, Math.min(wrappedEnd / pathLength, 1.0f), 0.0f);
                            canvas.drawPath(this.pathCopy, this.paint);
                        } else {
                            float segmentEnd = currentLength + pathLength;
                            // Contents wholly before startLength or after endLength are skipped,
                            // wholly covered ones are drawn whole, and the rest are trimmed to the
                            // overlap as fractions of their own length. For B at 40..100 that is
                            // (60-40)/60 ≈ 0.33 to 1, drawing 60..100 and completing 70 units.
                            if (!(segmentEnd < startLength) && !(currentLength > endLength)) {
                                if (segmentEnd <= endLength && startLength < currentLength) {
                                    canvas.drawPath(this.pathCopy, this.paint);
                                } else {
                                    PathUtils.trimPath(this.pathCopy, startLength < currentLength ? 0.0f : (startLength - currentLength) / pathLength, endLength > segmentEnd ? 1.0f : (endLength - currentLength) / pathLength, 0.0f);
                                    canvas.drawPath(this.pathCopy, this.paint);
                                }
                            }
                        }
                        // Advanced for every content, drawn or not, so later contents keep their
                        // place.
                        currentLength += pathLength;
                    }
                    SharedClientHolder.release();
                }
            } else {
                // Without a trim, the group's contents are combined and stroked in one draw.
                this.path.reset();
                for (int size3 = pathGroup.contents.size() - 1; size3 >= 0; size3--) {
                    this.path.addPath(((PathHolder) pathGroup.contents.get(size3)).getPath(), parentMatrix);
                }
                SharedClientHolder.release();
                canvas.drawPath(this.path, this.paint);
                SharedClientHolder.release();
            }
        }
        SharedClientHolder.release();
    }

    /**
     * Property keys are matched with ==, so callers must pass the RenderConstants objects
     * themselves; unmatched keys do nothing, and drop-shadow keys do nothing when the layer has no
     * drop shadow. Stroke color and width only swap the callback on their existing animations.
     * Subclasses overriding this must call it.
     */
    @Override
    @CallSuper
    public void notifyUpdate(@Nullable LottieValueCallback lottieValueCallback, Object property) {
        if (property == RenderConstants.STROKE_COLOR) {
            this.colorAnimation.setValueCallback(lottieValueCallback);
            return;
        }
        if (property == RenderConstants.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(lottieValueCallback);
            return;
        }
        if (property == RenderConstants.COLOR_FILTER) {
            ConstantKeyframeAnimation constantKeyframeAnimation = this.colorFilterAnimation;
            if (constantKeyframeAnimation != null) {
                // The previous filter animation is taken off the layer first, so replacing or
                // clearing never leaves two registered.
                this.baseLayer.removeAnimation(constantKeyframeAnimation);
            }
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ConstantKeyframeAnimation constantKeyframeAnimation2 = new ConstantKeyframeAnimation(lottieValueCallback, null);
            this.colorFilterAnimation = constantKeyframeAnimation2;
            constantKeyframeAnimation2.addUpdateListener(this);
            this.baseLayer.addAnimation(this.colorFilterAnimation);
            return;
        }
        if (property == RenderConstants.BLUR_RADIUS) {
            // Blur reuses its existing animation when present; otherwise a constant animation fed
            // by the callback is created, subscribed to and registered on the layer.
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.blurMaskFilterAnimation;
            if (baseKeyframeAnimation != null) {
                baseKeyframeAnimation.setValueCallback(lottieValueCallback);
                return;
            }
            ConstantKeyframeAnimation constantKeyframeAnimation3 = new ConstantKeyframeAnimation(lottieValueCallback, null);
            this.blurMaskFilterAnimation = constantKeyframeAnimation3;
            constantKeyframeAnimation3.addUpdateListener(this);
            this.baseLayer.addAnimation(this.blurMaskFilterAnimation);
            return;
        }
        Integer num = RenderConstants.DROP_SHADOW_COLOR;
        DropShadowKeyframeAnimation dropShadowKeyframeAnimation = this.dropShadowAnimation;
        if (property == num && dropShadowKeyframeAnimation != null) {
            dropShadowKeyframeAnimation.colorAnimation.setValueCallback(lottieValueCallback);
            return;
        }
        if (property == RenderConstants.DROP_SHADOW_OPACITY && dropShadowKeyframeAnimation != null) {
            dropShadowKeyframeAnimation.setOpacityCallback(lottieValueCallback);
            return;
        }
        if (property == RenderConstants.DROP_SHADOW_DIRECTION && dropShadowKeyframeAnimation != null) {
            dropShadowKeyframeAnimation.directionAnimation.setValueCallback(lottieValueCallback);
            return;
        }
        if (property == RenderConstants.DROP_SHADOW_DISTANCE && dropShadowKeyframeAnimation != null) {
            dropShadowKeyframeAnimation.distanceAnimation.setValueCallback(lottieValueCallback);
        } else {
            if (property != RenderConstants.DROP_SHADOW_RADIUS || dropShadowKeyframeAnimation == null) {
                return;
            }
            dropShadowKeyframeAnimation.radiusAnimation.setValueCallback(lottieValueCallback);
        }
    }

    /**
     * Key-path matching is handed to GeometryUtils.appendMatchedPath with this content as the
     * candidate.
     */
    @Override
    public final void traverse(KeyPath keyPath, int i, ArrayList list, KeyPath keyPath2) {
        GeometryUtils.appendMatchedPath(keyPath, i, list, keyPath2, this);
    }
}
