/*
 * Unchecked exception whose message, possibly null, goes straight to RuntimeException.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class NullableMessageException extends RuntimeException {
	public NullableMessageException(@Nullable String str) {
		super(str);
	}
}
