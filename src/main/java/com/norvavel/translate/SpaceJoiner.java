/*
 * Infix formula operator whose symbol is a single space, joining exactly two operand strings.
 */
package com.norvavel.translate;

public final class SpaceJoiner extends OperationPtg {
    public static final SpaceJoiner INSTANCE = new SpaceJoiner();

    @Override
    public final String toFormulaString2(String[] strArr) {
        // Only indices 0 and 1 are read; for example, {"A1:B2", "B1:C3"} gives "A1:B2 B1:C3".
        return new StringBuffer().append(strArr[0]).append(" ").append(strArr[1]).toString();
    }

    @Override
    public final int getMinOperands() {
        return 1;
    }

    @Override
    public final boolean isInfix() {
        return true;
    }

    @Override
    public final String getOperator() {
        return " ";
    }

    @Override
    public final int getOperandCount() {
        return 2;
    }
}
