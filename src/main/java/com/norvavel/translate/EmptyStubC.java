/*
 * A member-less final class; instances hold nothing and do nothing beyond Object.
 */
package com.norvavel.translate;

public final class EmptyStubC
{
}
