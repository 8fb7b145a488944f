/*
 * Deprecated interface joining ResultListener2 and Lifecycle2 into one type, adding no members.
 */
package com.norvavel.translate;

@Deprecated
public interface CombinedListener extends ResultListener2, Lifecycle2 {
}
