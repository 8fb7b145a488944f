package com.norvavel.translate;

import java.util.List;

public interface IndexedList extends List {
    List<?> toGenericList();

    IndexedList mutableCopy();

    Object elementAt(int i);
}
