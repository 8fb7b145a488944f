package com.norvavel.translate;

/** A binary operator written as its operands joined by a separator. */
public abstract class OperatorToken extends OperationPtg {
    public boolean allowsEmpty() {
        return false;
    }

    public int getMinArgs() {
        return getOperandCount();
    }

    public String getSeparator() {
        return "";
    }

    public String format(String[] operands) {
        return operands[0] + getSeparator() + operands[1];
    }

    @Override
    public String toFormulaString2(String[] operands) {
        return format(operands);
    }
}
