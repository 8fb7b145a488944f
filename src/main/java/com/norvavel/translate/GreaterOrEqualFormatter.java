/*
 * A stateless binary operator token, shared through INSTANCE, that writes its two operands as an
 * infix comparison.
 */
package com.norvavel.translate;

/**
 * Joins two operands with ">=".
 */
public final class GreaterOrEqualFormatter extends UnaryOperationPtg {
    public static final GreaterOrEqualFormatter INSTANCE = new GreaterOrEqualFormatter();

    @Override
    public final int getOperandCount() {
        return 2;
    }

    @Override
    public final String toFormulaString2(String[] operands) {
        // Only operands[0] and operands[1] are used, with no spaces: "A1" and "B2" give "A1>=B2".
        return new StringBuffer().append(operands[0]).append(">=").append(operands[1]).toString();
    }
}
