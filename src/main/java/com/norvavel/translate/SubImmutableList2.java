/*
 * Window of length elements onto a parent list, starting at offset; reads, sublists and the
 * backing array all go to the parent, with indices shifted by offset.
 */
package com.norvavel.translate;

import javax.annotation.CheckForNull;

/**
 * 子列表视图
 * 
 * 按偏移量和长度访问父列表中指定范围内的元素。
 */
public final class SubImmutableList2 extends EmptyLocales {
    /** 父列表引用 */
    public final EmptyLocales parent;
    /** 偏移量 - 子列表在原始列表中的起始位置 */
    public final transient int offset;
    /** 长度 - 子列表的元素数量 */
    public final transient int length;

    public SubImmutableList2(EmptyLocales parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getStartIndex() {
        return parent.getStartIndex() + offset;
    }

    @Override
    public final int getEndIndex() {
        // With parent start 4, offset 2 and length 3, the window spans backing indices 6 up to 9.
        return parent.getStartIndex() + offset + length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, then shifted, so with offset 2 get(0) reads
        // parent.get(2).
        IndexChecks.checkElementIndex(index, size());
        return parent.get(index + offset);
    }

    @Override
    public final EmptyLocales subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        // Nested windows resolve through the parent, so with offset 2 subList(1, 3) asks the
        // parent for 3 to 5.
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    @CheckForNull
    public final Object[] getBackingArray() {
        return parent.getBackingArray();
    }

    @Override
    public final int size() {
        return length;
    }
}
