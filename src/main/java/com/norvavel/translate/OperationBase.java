package com.norvavel.translate;

/** An operator token: how many operands it takes and how it is written. */
public abstract class OperationBase extends Token {
    public String toStringWithoutOperands() {
        return getOperator();
    }

    public boolean isUnaryOperation() {
        return false;
    }

    public int getNumberOfOperands() {
        return getMinOperands();
    }

    public int getMinOperands() {
        return 2;
    }

    public boolean isInfix() {
        return false;
    }

    public String getOperator() {
        return "";
    }
}
