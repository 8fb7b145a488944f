/*
 * Walks an ImmutableList3 both ways from a start position, with the cursor sitting between
 * elements: next reads at the cursor then advances, previous steps back then reads, and the
 * ListIterator methods forward to these helpers.
 */
package com.norvavel.translate;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends AbstractListIterator {
    /**
     * Taken once at construction; hasMore compares against this, not the list's current size.
     */
    public final int size;
    public int cursor;
	public final ImmutableList3 list;


    public IndexedListIterator(ImmutableList3 list, int position) {
    	super();
        this.size = list.size();
        HttpPostUtil.checkPositionIndex(position, this.size);
        this.cursor = position;
		this.list = list;
    }

    public final Object takeNext() {
        if (!hasMore()) {
            throw new NoSuchElementException();
        }
        // Example: list [a, b] started at 1, next returns b and leaves the cursor at 2; previous
        // then returns b again.
        return list.get(cursor++);
    }

    public final Object takePrevious() {
        if (!hasPreviousItem()) {
            throw new NoSuchElementException();
        }
        return list.get(--cursor);
    }

    public final boolean hasMore() {
        return cursor < size;
    }

    public final boolean hasPreviousItem() {
        return cursor > 0;
    }

	@Override
	public final boolean hasNext()
	{
		return hasMore();
	}

	@Override
	public final boolean hasPrevious()
	{
		return hasPreviousItem();
	}

	@Override
	public final Object next()
	{
		return takeNext();
	}

	@Override
	public final int nextIndex()
	{
		return cursor;
	}

	@Override
	public final Object previous()
	{
		return takePrevious();
	}

	@Override
	public final int previousIndex()
	{
		// Gives -1 when the cursor is at 0.
		return cursor - 1;
	}
}
