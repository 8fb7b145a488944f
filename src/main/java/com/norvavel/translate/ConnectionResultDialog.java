/*
 * DialogBase subclass that adds no members, so all its behavior is inherited from DialogBase.
 */
package com.norvavel.translate;

public final class ConnectionResultDialog extends DialogBase {
}
