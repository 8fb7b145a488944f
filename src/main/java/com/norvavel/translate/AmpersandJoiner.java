/*
 * Renders a two-operand formula token as its operands joined by an ampersand, so ["A1","B1"]
 * becomes "A1&B1". One shared instance serves all uses.
 */
package com.norvavel.translate;

public final class AmpersandJoiner extends UnaryOperationPtg {
    public static final AmpersandJoiner INSTANCE =
        new AmpersandJoiner();

    @Override
    public final String toFormulaString2(String[] operands) {
        StringBuffer buffer =
            new StringBuffer();
        String operand =
            operands[0];
        buffer.append(operand);
        buffer.append("&");
        operand =
            operands[1];
        buffer.append(operand);
        return buffer.toString();
    }

    @Override
    public final int getOperandCount() {
        return 2;
    }
}
