/*
 * Accepts only the integers 0 through 3, and every other value, including negatives, fails.
 */
package com.norvavel.translate;

public final class ValidRangeChecker implements IntChecker {
	public static final ValidRangeChecker INSTANCE = new ValidRangeChecker();

	@Override
	public final boolean isValid(int i) { return i == 0 || i == 1 || i == 2 || i == 3; }
}
