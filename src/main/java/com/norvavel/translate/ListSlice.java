/*
 * Views length elements of a backing ConfidenceConfig starting at offset, sharing its array
 * without copying. Index-taking methods check against length, then add offset before delegating.
 */
package com.norvavel.translate;

import javax.annotation.CheckForNull;

@SuppressWarnings("serial")
public final class ListSlice extends ConfidenceConfig {
    public final ConfidenceConfig backing;
    public final transient int offset;
    public final transient int length;

    public ListSlice(ConfidenceConfig backing, int offset, int length) {
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final ConfidenceConfig subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionRange(fromIndex, toIndex, length);
        // With offset 3, subList(1, 2) passes the check against length and asks the backing list
        // for 4 to 5.
        return backing.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    @CheckForNull
    public final Object[] array() {
        return backing.array();
    }

    @Override
    public final int arrayStart() {
        return backing.arrayStart() + offset;
    }

    @Override
    public final int arrayEnd() {
        // With backing start 0, offset 3 and length 2, the end is 5.
        return backing.arrayStart() + offset + length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        return backing.get(index + offset);
    }
}
