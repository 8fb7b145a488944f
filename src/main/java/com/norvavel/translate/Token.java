package com.norvavel.translate;

/**
 * A token of a parsed spreadsheet formula (ParseNode's token). Its operand class (0 reference, 32
 * value, 64 array) is set top-down by PhoneLoginTokenListener.propagateOperand.
 */
public abstract class Token {
    private byte operandClass;

    public final byte getOperandClass() {
        return operandClass;
    }

    public final void setOperandClass(byte operandClass) {
        this.operandClass = operandClass;
    }

    /** A token whose operand class never changes. */
    public boolean isAlwaysEnabled() {
        return false;
    }

    public int sizeInBytes() {
        return 1;
    }
}
