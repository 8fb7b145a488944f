package com.norvavel.translate;

/**
 * Has no members of its own.
 */
public final class Reserved {
}
