/*
 * Represents a formula error by its numeric code, with shared constants for the standard kinds
 * built from FormulaErrorType codes. getMessage maps a valid code to its FormulaErrorType message
 * and any other code to an unknown-code text. toString wraps that message after the class name.
 */
package com.norvavel.translate;

// @immutable
public final class SpreadsheetError {

  public static final AppLogger LOG = AppLoggerFactory.getLogger(SpreadsheetError.class);
  public static final SpreadsheetError NULL_ERROR = new SpreadsheetError(FormulaErrorType.NULL.code);
  public static final SpreadsheetError DIV0_ERROR = new SpreadsheetError(FormulaErrorType.DIV0.code);

  /** #VALUE! */
  public static final SpreadsheetError VALUE_ERROR =
      new SpreadsheetError(FormulaErrorType.VALUE.code);

  public static final SpreadsheetError REF_ERROR =
      new SpreadsheetError(FormulaErrorType.REF.code);
  public static final SpreadsheetError NAME_ERROR =
      new SpreadsheetError(FormulaErrorType.NAME.code);

  public static final SpreadsheetError NUM_ERROR = new SpreadsheetError(FormulaErrorType.NUM.code);
  public static final SpreadsheetError NA_ERROR =
      new SpreadsheetError(FormulaErrorType.NA.code);

  public final int errorCode;

  public SpreadsheetError(int errorCode) {
    this.errorCode = errorCode;
  }

  public final String getMessage() {
    // Validity is checked first, so forCode is only called for known codes; an unrecognised code n
    // yields "unknown error code (n)".
    if (FormulaErrorType.isValidCode(errorCode)) {
      return FormulaErrorType.forCode(errorCode).message;
      }
    return "unknown error code (" + errorCode + ")";
    }

  @Override
  public final String toString() {
    // Produces the fully qualified class name followed by the message in square brackets.
    return new StringBuffer(64)
        .append(SpreadsheetError.class.getName())
        .append(" [").append(getMessage()).append("]")
        .toString();
  }
}
