/*
 * Keeps the shape's content, cast to ScoredLabel, as its delegate.
 */
package com.norvavel.translate;

public final class ProviderWrapper {
    public final ScoredLabel delegate;

    public ProviderWrapper(ShapeList shape) {
        this.delegate = (ScoredLabel) shape.content;
    }
}
