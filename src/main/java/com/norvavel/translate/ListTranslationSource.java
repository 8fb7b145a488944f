/*
 * Keyframe animation source whose createTransformer returns a PointFKeyframeEvaluator built over
 * the same keyframes list, typed for FloatPair values.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.List;

public final class ListTranslationSource extends KeyframeAnimationBase {

    public ListTranslationSource(ArrayList keyFrames) {
        super(keyFrames);
    }

    @Override
    public final BaseKeyframeAnimation<FloatPair, FloatPair> createTransformer() {
        return new PointFKeyframeEvaluator((List) keyframes);
    }
}
