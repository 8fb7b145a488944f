package com.norvavel.translate;

/**
 * Has no members, so instances carry no state.
 */
public final class EmptyHolder4 {}
