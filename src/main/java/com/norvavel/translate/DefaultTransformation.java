/*
 * Single shared PlayState instance that adds no behaviour of its own.
 */
package com.norvavel.translate;

public final class DefaultTransformation extends PlayState {
    public static final DefaultTransformation INSTANCE = new DefaultTransformation();
}
