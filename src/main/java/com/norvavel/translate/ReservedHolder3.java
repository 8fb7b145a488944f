/*
 * Final class with an empty body: no declared fields or methods.
 */
package com.norvavel.translate;

public final class ReservedHolder3 {
}
