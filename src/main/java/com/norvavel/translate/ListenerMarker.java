/*
 * Interface with no methods; implementing it marks a type and adds no behavior.
 */
package com.norvavel.translate;

public interface ListenerMarker {
}
