/*
 * An ElementBase that keeps child elements in a list and takes its equality, hash code and
 * iteration order directly from that list.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("all")
public final class ElementList extends ElementBase implements Iterable<ElementBase> {
    public final ArrayList elements = new ArrayList();

    @Override // java.lang.Object
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator<ElementBase> iterator() {
        return this.elements.iterator();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ElementList)) {
            return false;
        }
        // Comparison is element by element and order-sensitive, so the same elements in a
        // different order are unequal; it is consistent with hashCode.
        return ((ElementList) obj).elements.equals(this.elements);
    }
}
