/*
 * Empty final class; instances differ from one another only by identity.
 */
package com.norvavel.translate;

public final class PlaceholderF {
}
