/*
 * Declares a final subclass of ProtoBase that adds no members of its own.
 */
package com.norvavel.translate;

public final class ProtoEmpty4 extends ProtoBase {}
