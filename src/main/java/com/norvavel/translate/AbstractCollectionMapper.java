/*
 * Base for keyframe animations whose keyframe value type and output type are both T.
 */
package com.norvavel.translate;

import java.util.List;

public abstract class AbstractCollectionMapper<T> extends BaseKeyframeAnimation<T, T> {

    public AbstractCollectionMapper(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
