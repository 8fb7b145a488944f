/*
 * Declares an empty abstract base class with no declared members.
 */
package com.norvavel.translate;

public abstract class BaseMarker {
}
