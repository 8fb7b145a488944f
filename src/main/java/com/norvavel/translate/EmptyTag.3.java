package com.norvavel.translate;

/**
 * Declares no members, so only its type can be used.
 */
public final class EmptyTag {
}
