package com.norvavel.translate;

import org.apache.poi.ss.usermodel.FormulaError;

/** A formula error (POI's FormulaError, which each constant hands on to) with its text, e.g. DIV0 is "#DIV/0!". */
public enum FormulaErrorType {
    NULL(FormulaError.NULL),
    DIV0(FormulaError.DIV0),
    VALUE(FormulaError.VALUE),
    REF(FormulaError.REF),
    NAME(FormulaError.NAME),
    NUM(FormulaError.NUM),
    NA(FormulaError.NA),
    CIRCULAR_REF(FormulaError.CIRCULAR_REF),
    FUNCTION_NOT_IMPLEMENTED(FormulaError.FUNCTION_NOT_IMPLEMENTED);

    public final String text;

    FormulaErrorType(FormulaError error) {
        this.text = error.getString();
    }
}
