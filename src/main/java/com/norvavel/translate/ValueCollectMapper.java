/*
 * ResultSelector that ignores the task passed to collectValues and returns a new ArrayList of
 * getResult() from each Task2 in the stored collection, in iteration order; an empty collection
 * yields an empty list.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class ValueCollectMapper implements ResultSelector {
    public final Collection items;

    public ValueCollectMapper(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Object collectValues(@NonNull Task2 task) throws Exception {
        ArrayList i = new ArrayList();
        for (Task2 t : (Collection<Task2>) this.items) {
            i.add(t.getResult());
        }
        return i;
    }
}
