/*
 * Formula operation that reports its operand count and renders itself from operand strings.
 */
package com.norvavel.translate;

public abstract class OperationPtg extends OperationBase {
    public abstract int getOperandCount();

    public abstract String toFormulaString2(String[] operands);
}
