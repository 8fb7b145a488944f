/*
 * Message interface that is Cloneable and adds copy(), which returns another MutableMessage.
 */
package com.norvavel.translate;

public interface MutableMessage extends Cloneable, ProtoMessage3 {
   MutableMessage copy();
}
