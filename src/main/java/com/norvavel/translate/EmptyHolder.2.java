package com.norvavel.translate;

/**
 * Declares no members; an instance carries nothing beyond its identity.
 */
public final class EmptyHolder {}
