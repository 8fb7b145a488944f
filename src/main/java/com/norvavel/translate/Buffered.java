package com.norvavel.translate;

/**
 * Marker type: its implementers declare no members through it, and resolvers hand them back as
 * Buffered.
 */
public interface Buffered {
}
