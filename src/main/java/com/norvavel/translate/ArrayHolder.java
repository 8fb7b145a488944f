/*
 * Holds one public final raw ArrayList, created empty along with the holder.
 */
package com.norvavel.translate;

import java.util.ArrayList;

public final class ArrayHolder {
	public final ArrayList items = new ArrayList();
}
