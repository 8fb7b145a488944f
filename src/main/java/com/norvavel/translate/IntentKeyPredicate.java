/*
 * Predicate over String keys that delegates test to IntentSanitizer.Builder.h and builds and,
 * negate and or combinations through PredicateUtils.
 */
package com.norvavel.translate;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentKeyPredicate implements Predicate<String>{
	@Override
	public final boolean test(String key) {
		// The key is passed on unchanged, and that call's result is this predicate's answer.
		return IntentSanitizer.Builder.h(key);
	}

	@Override
	public final Predicate<String> and(Predicate<? super String> predicate) {
		return PredicateUtils.and(this, predicate);
	}

	@Override
	public final Predicate<String> negate() {
		return PredicateUtils.negate(this);
	}

	@Override
	public final Predicate<String> or(Predicate<? super String> predicate) {
		return PredicateUtils.or(this, predicate);
	}
}
