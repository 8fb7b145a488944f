/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.norvavel.translate;

public final class ReservedHolder2 {
}
