/*
 * Immutable holder that pairs an int key with a source value, a keyframe config and an enabled
 * flag. All four are set once in the constructor.
 */
package com.norvavel.translate;

public final class MatchResult2 {

    public final int                 key;
    public final SourceValue source;
    public final IntegerKeyframeWrapper config;
    public final boolean             enabled;

    public MatchResult2(int key, SourceValue source, IntegerKeyframeWrapper config, boolean enabled) {
        this.key     = key;
        this.source  = source;
        this.config  = config;
        this.enabled = enabled;
    }
}
