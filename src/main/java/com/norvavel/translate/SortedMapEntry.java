/*
 * Stores one key-value pair of a BackingMap, ordered by its Comparable key. Equality and hashing
 * follow the Map.Entry contract, so the entry equals any other entry with an equal key and value.
 * setValue asks the owning map to check that it is mutable before it writes.
 */
package com.norvavel.translate;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
	public final BackingMap owner;
	public final Comparable key;
	public Object value;

	public SortedMapEntry(final BackingMap owner, final Comparable key, final Object value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	@Override
	public final int compareTo(Object object) {
		// Throws ClassCastException for anything but a SortedMapEntry, and NullPointerException
		// when this entry's key is null.
		return this.key.compareTo(((SortedMapEntry) object).key);
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Map.Entry)) {
			return false;
		}
		final Map.Entry entry = (Map.Entry) o;
		Object key;
		if (this.key == null) {
			key = (Object) null;
		} else {
			key = this.key;
		}
		final Object key2 = entry.getKey();
		// A null key matches only a null key, and for a non-null key the comparison calls equals
		// on this entry's key.
		if (key == null) {
			if (key2 != null) {
				return false;
			}
		} else if (!key.equals(key2)) {
			return false;
		}
		Object value;
		if (this.value == null) {
			value = (Object) null;
		} else {
			value = this.value;
		}
		final Object value2 = entry.getValue();
		if (value != null) {
			return value.equals(value2);
		}
		return value2 == null;
	}

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final int hashCode() {
		int hashCode;
		if (this.key == null) {
			hashCode = 0;
		} else {
			hashCode = this.key.hashCode();
		}
		int hashCode2;
		if (this.value == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = this.value.hashCode();
		}
		// XORs the key and value hashes, with null counted as 0, as the Map.Entry contract
		// requires.
		return hashCode ^ hashCode2;
	}

	@Override
	public final Object setValue(final Object value) {
		final int counter = BackingMap.counter;
		// The owner is checked before the value is replaced, and the previous value is returned.
		this.owner.checkMutable();
		final Object value2 = this.value;
		this.value = value;
		return value2;
	}

	@Override
	public final String toString() {
		final String value = String.valueOf(this.key);
		final String value2 = String.valueOf(this.value);
		// Sizes the builder exactly for the key, the equals sign and the value.
		final StringBuilder sb = new StringBuilder(value.length() + 1 + value2.length());
		sb.append(value);
		sb.append("=");
		sb.append(value2);
		return sb.toString();
	}
}
