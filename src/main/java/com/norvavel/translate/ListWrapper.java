/*
 * Wraps one object that can play two roles. As a keyframe list, it yields a point or path
 * animation and reports whether it is static. As a SchedulingTask, run hands each active item to
 * the sink. Which methods work depends on what the constructor received.
 */
package com.norvavel.translate;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ListWrapper implements ListSource, ThreadBoundSupplier.Task {

    public final Object items;

    public ListWrapper(Object keyframes) {
        this.items = keyframes;
    }

    @Override
    public BaseKeyframeAnimation getAnimatableValue() {
        // The first keyframe chooses the animation type, so the list must not be empty, because
        // get(0) throws on an empty list.
        if (((Keyframe) ((List) items).get(0)).isStatic()) {
            return new PointKeyframeAnimation((List) items);
        }
        return new PathKeyframeAnimator((List) items);
    }

    @Override
    public List getKeyframes() {
        return (List) items;
    }

    @Override
    public boolean isStatic() {
        // True only when there is exactly one keyframe and that keyframe is static.
        return ((List) items).size() == 1 && ((Keyframe) ((List) items).get(0)).isStatic();
    }

    @Override
    public Object run() {
        SchedulingTask v2 = (SchedulingTask) items;
        // Each item from loadActive is scheduled with argument 1; run returns null.
        for (ScheduledItem i : v2.source.loadActive()) {
            v2.sink.schedule(i, 1);
        }

        return null;
    }
}
