/*
 * Declares its own equals and hashCode overrides and has no fields.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ValueKey3 {

	@Override
	public final boolean equals(@Nullable Object obj) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
