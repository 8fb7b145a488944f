/*
 * Immutable list over an array whose first length slots are its elements. arrayStart and arrayEnd
 * mark that live range within backingArray, and EMPTY is one shared zero-length instance.
 */
package com.norvavel.translate;

public final class SingletonObjectList
    extends ImmutableList3
{
    public static final SingletonObjectList EMPTY = new SingletonObjectList(new Object[0], 0);


    public final transient int length;

    @Override
    public final Object get(int index)
    {
        IndexChecks.checkElementIndex(index, length);
        Object element = elements[index];
        // getClass throws NullPointerException on a null slot, so get never returns null.
        element.getClass();
        return element;
    }

    public final transient Object[] elements;

    public SingletonObjectList(Object elements[], int length)
    {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object target[])
    {
        // Copies only the live slots to the start of target and returns how many were copied.
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    @Override
    public final int arrayEnd()
    {
        return length;
    }

    @Override
    public final int arrayStart()
    {
        return 0;
    }

    @Override
    public final Object[] backingArray()
    {
        return elements;
    }

    @Override
    public final int size()
    {
        return length;
    }
}
