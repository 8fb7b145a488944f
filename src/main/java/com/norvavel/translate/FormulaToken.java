package com.norvavel.translate;

/** A constant token of a parsed formula, written back as formula text. */
public abstract class FormulaToken extends Token {
    public abstract String toFormula();

    public abstract int getSize();
}
