package com.norvavel.translate;

/**
 * A function call token: its own (default) operand class, the operand class of each argument
 * position (the last entry covers the positions past the list), and the number of arguments.
 */
public class ArrayPtg extends NamedToken {
    public final byte defaultOperandClass;
    public final byte[] operandClasses;
    public final int count;

    public ArrayPtg(String name, byte defaultOperandClass, byte[] operandClasses, int count) {
        super(name);
        this.defaultOperandClass = defaultOperandClass;
        this.operandClasses = operandClasses;
        this.count = count;
    }
}
