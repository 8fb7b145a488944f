package com.norvavel.translate;

/**
 * Binary operator '/', formatted by joining its two operands.
 */
public final class SlashJoiner extends OperatorToken {

	public static final SlashJoiner INSTANCE = new SlashJoiner();

	@Override
	public final int getOperandCount() {
		return 2;
	}

	@Override
	public final String format(String[] operands) {
		// Needs at least two operands and ignores extras: {"a", "b"} gives "a/b", with no spaces.
		return operands[0] + "/" + operands[1];
	}
}
