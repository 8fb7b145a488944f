/*
 * Base for one-operand formula operations: they report one operand, say they are unary and reject
 * the operand-free string form, so callers must render them from an operand array.
 */
package com.norvavel.translate;

public abstract class UnaryOperationPtg extends OperationPtg {
    @Override
    public final String toStringWithoutOperands() {
        throw new RuntimeException("toFormulaString(String[] operands) should be used for subclasses of OperationPtgs");
    }

    @Override
    public final boolean isUnaryOperation() {
        return true;
    }

    @Override
    public final int getNumberOfOperands() {
        return 1;
    }
}
