package com.norvavel.translate;

/**
 * Declares no members and holds neither state nor behaviour.
 */
public final class NoOpHolder {
}
