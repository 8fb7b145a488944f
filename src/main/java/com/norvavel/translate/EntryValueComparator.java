/*
 * Orders map entries by their Integer values, ascending. A value that is not an Integer throws
 * ClassCastException, and a null value throws NullPointerException.
 */
package com.norvavel.translate;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
	@Override
	public final int compare(final Object o, final Object o2) {
		final Map.Entry entry = (Map.Entry) o;
		final Map.Entry entry2 = (Map.Entry) o2;
		return ((Integer) entry.getValue()).compareTo((Integer) entry2.getValue());
	}
}
