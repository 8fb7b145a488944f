/*
 * Renders a two-operand formula operator by putting ">" between the operands, so operands "A1" and
 * "5" give "A1>5".
 */
package com.norvavel.translate;

public final class ArrowJoiner extends UnaryOperationPtg {
    public static final ArrowJoiner INSTANCE = new ArrowJoiner();

    public ArrowJoiner() {
    }

    @Override
    public int getOperandCount() {
        return 2;
    }

    @Override
    public String toFormulaString2(String[] operands) {
        return new StringBuffer().append(operands[0]).append(">").append(operands[1]).toString();
    }
}
