/*
 * Marker annotation with no elements, using Java's default retention and targets.
 */
package com.norvavel.translate;

public @interface ReservedAnnotation {
}
