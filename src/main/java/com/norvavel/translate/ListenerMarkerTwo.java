/*
 * A second method-less interface; implementing it only adds the type.
 */
package com.norvavel.translate;

public interface ListenerMarkerTwo {
}
