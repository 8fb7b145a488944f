/*
 * Declares an empty class that is not final, so other classes may extend it.
 */
package com.norvavel.translate;

public class ReservedUtil {
}
