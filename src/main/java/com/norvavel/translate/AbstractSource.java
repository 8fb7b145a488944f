/*
 * Abstract base type that implements Buffered and declares no members of its own.
 */
package com.norvavel.translate;

public abstract class AbstractSource implements Buffered {}
