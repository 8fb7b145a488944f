/*
 * Supplies the Path for one animated shape in a Lottie drawing and caches it between frames.
 * Keyframes feed a ShapeAnimation that is registered with the layer; collect attaches trim paths
 * and other shape modifiers found beside this content. onValueChanged marks the cache stale and
 * asks the drawable to redraw, so getPath rebuilds the path only after a change.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements PathHolder, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public final ShapeList trimPaths = new ShapeList(0);
    public final boolean hidden;
    public final LottieDrawable chartView;
    public final ShapeAnimation shapeAnimation;
    public boolean isPathValid;

    public FillContent(LottieDrawable chartView, BaseLayer baseLayer, ShapeSpec shapeSpec) {
        this.hidden = shapeSpec.hidden;
        this.chartView = chartView;
        ShapeAnimation animation = new ShapeAnimation((List) shapeSpec.shapePath.keyframes);
        this.shapeAnimation = animation;
        baseLayer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override // com.norvavel.translate.PathHolder
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        Path value = (Path) this.shapeAnimation.getValue();
        if (value == null) {
            // Not marked valid, so the next call tries again once the animation yields a value;
            // until then callers get the empty, reset path.
            return this.path;
        }
        this.path.set(value);
        // The fill type is forced to EVEN_ODD, whatever the keyframe path had, before the trim
        // paths are applied.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override // com.norvavel.translate.ContentPart
    public final void collect(List<ContentPart> list, List<ContentPart> list2) {
        List<ShapeModifier> arrayList = null;
        // The list is cast to ArrayList for its size, so passing any other List type throws
        // ClassCastException.
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            ContentPart contentPart = list.get(i);
            TrimPathContent trimPath;
            // Only a TrimPathContent of type 1 joins trimPaths; one of another type falls through
            // and is kept as a ShapeModifier if it is one.
            if (contentPart instanceof TrimPathContent && (trimPath = (TrimPathContent) contentPart).type == 1) {
                ((List) this.trimPaths.contents).add(trimPath);
                trimPath.addListener(this);
            } else if (contentPart instanceof ShapeModifier) {
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.add((ShapeModifier) contentPart);
            }
        }
        // Replaces any earlier modifier list, and stays null when no other modifiers were found.
        this.shapeAnimation.shapeModifiers = arrayList;
    }

    @Override // com.norvavel.translate.BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        this.isPathValid = false;
        this.chartView.invalidateSelf();
    }
}
