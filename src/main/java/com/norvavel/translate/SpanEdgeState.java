package com.norvavel.translate;

/** Which way a grid scrolls, or which way one of its dividers runs. */
public enum SpanEdgeState {
    HORIZONTAL,
    VERTICAL;

    public boolean isHorizontal() {
        return this == HORIZONTAL;
    }

    public boolean isVertical() {
        return this == VERTICAL;
    }
}
