/*
 * Adapts an Iterator to a Spliterator of unknown size with characteristic 16, Spliterator.ORDERED,
 * so traversal keeps the iterator's order.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IteratorSpliterators {

	public static Spliterator toSpliterator(Iterator iterator) {
		return Spliterators.spliteratorUnknownSize(
			(Iterator) iterator,
			16);
	}
}
