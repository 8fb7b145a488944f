/*
 * Formula token with two operands that renders them joined by a hyphen. For example, "A1" and "B2"
 * give "A1-B2".
 */
package com.norvavel.translate;

public final class HyphenPairFormatter extends UnaryOperationPtg {
    public static final HyphenPairFormatter INSTANCE = new HyphenPairFormatter();

    @Override
    public final int getOperandCount() {
        return 2;
    }

    @Override
    public final String toFormulaString2(String[] operands) {
        return new StringBuffer().append(operands[0]).append("-").append(operands[1]).toString();
    }
}
