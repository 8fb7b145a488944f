package com.norvavel.translate;

import java.util.Map;

/**
 * Map entry bound to a position in a {@link CompactHashMap}. The position is looked up again
 * from the key whenever it no longer points at that key.
 */
public final class CompactMapEntry extends MapEntry {
	public final CompactHashMap map;
	public final Object key;
	public int index;

	public CompactMapEntry(CompactHashMap map, int index) {
		super();
		this.map = map;
		Object sentinel = CompactHashMap.SENTINEL;
		// The key is fixed here. The index is only a hint and is checked again before each use.
		this.key = map.keys()[index];
		this.index = index;
	}

	/**
	 * Looks up the index of {@code key} again unless the current index is valid and still holds
	 * that key.
	 */
	public final void refreshIndex() {
		// The index is kept only if it is in range and still holds an equal key. Otherwise the map
		// is searched, and -1 means the key is absent.
		if (index != -1 && index < map.size()
				&& ParcelHelper.equalsNullable(key, map.keys()[index])) {
			return;
		}
		Object sentinel = CompactHashMap.SENTINEL;
		index = map.indexOf(key);
	}

	@Override
	public final Object getKey() {
		return key;
	}


	@Override
	public final Object getValue() {
		Map delegate = map.backingMap();
		// When the map delegates to a backing map, the key is looked up there and the index is
		// ignored.
		if (delegate != null) {
			return delegate.get(key);
		}

		refreshIndex();
		return (index == -1) ? null : map.values()[index];
	}

	@Override
	public final Object setValue(Object value) {
		Map delegate = map.backingMap();
		if (delegate != null) {
			return delegate.put(key, value);
		}

		refreshIndex();
		if (index == -1) {
			// If the key was removed, this adds it back and returns null.
			map.put(key, value);
			return null;
		} else {
			Object oldValue = map.values()[index];
			map.values()[index] = value;
			return oldValue;
		}
	}
}
