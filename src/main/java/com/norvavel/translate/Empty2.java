/*
 * Empty final class with no members or behavior.
 */
package com.norvavel.translate;

public final class Empty2 {
}
