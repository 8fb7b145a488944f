/*
 * Sets two behaviours of the base node: p() always throws IllegalStateException, and o() always
 * returns false.
 */
package com.norvavel.translate;

public class QueueHeadNode extends kotlinx.coroutines.internal.a {

    // 头节点不可移除
    @Override
    public final boolean p() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
    @Override
    public final boolean o() {
        return false;
    }
}
