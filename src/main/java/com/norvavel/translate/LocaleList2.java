package com.norvavel.translate;

/**
 * Guava's RegularImmutableList of the EmptyLocales copy: the first size slots of array, in order
 * (ModuleClient keeps the system language tags in one).
 */
public final class LocaleList2 extends EmptyLocales {
    public static final LocaleList2 EMPTY = new LocaleList2(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public LocaleList2(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return size;
    }
}
