/*
 * Wraps a FormulaErrorType as a value object and keeps a static map from type to instance. The
 * static block fills that map with one instance for each of the nine listed types.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class ErrorValue {
    public final FormulaErrorType type;

    public static final HashMap<FormulaErrorType, ErrorValue> instances = new HashMap<>();

    static {
        new ErrorValue(FormulaErrorType.NULL);
        new ErrorValue(FormulaErrorType.DIV0);
        new ErrorValue(FormulaErrorType.VALUE);
        new ErrorValue(FormulaErrorType.REF);
        new ErrorValue(FormulaErrorType.NAME);
        new ErrorValue(FormulaErrorType.NUM);
        new ErrorValue(FormulaErrorType.NA);
        new ErrorValue(FormulaErrorType.FUNCTION_NOT_IMPLEMENTED);
        new ErrorValue(FormulaErrorType.CIRCULAR_REF);
    }

    public ErrorValue(FormulaErrorType type) {
        this.type = type;

        // The constructor registers itself, so a later ErrorValue for the same type replaces the
        // earlier map entry.
        instances.put(type, this);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(getClass().getName()).append(" [");
        b.append(type.text).append("]");
        return b.toString();
    }
}
