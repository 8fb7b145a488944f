/*
 * Declares an empty final class that has no members and no behavior.
 */
package com.norvavel.translate;

public final class ConstantsHolder3 {
}
