/*
 * Before freezing the map, calls isRepeated on the key of every array entry and every overflow
 * entry, and each of those keys must be a FieldKey. This pass is skipped when the map is already
 * immutable, but the superclass makeImmutable runs in every case.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.Map;

public final class SortedFieldMap extends BackingMap {
	@Override
	public final void makeImmutable() {
		if (!isImmutable) {
			for (int i = 0; i < this.getNumArrayEntries(); ++i) {
				((FieldKey) this.getArrayEntryAt(i).getKey()).isRepeated();
			}
			Iterator iterator = this.getOverflowEntries().iterator();
			while (iterator.hasNext()) {
				final Map.Entry entry = (Map.Entry) iterator.next();
				((FieldKey) entry.getKey()).isRepeated();
			}
		}
		super.makeImmutable();
	}

	public SortedFieldMap(final int n) {
		super(n);
	}
}
