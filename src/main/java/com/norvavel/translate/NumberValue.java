/*
 * Holds one double and reports type code 9. The String constructor parses with Double.parseDouble,
 * which throws NumberFormatException on non-numeric text. Formatting goes through
 * CardShadowHelper.formatDouble.
 */
package com.norvavel.translate;

public final class NumberValue extends TaggedException {
    public final double value;
    
    public NumberValue(double value) {
        this.value = value;
    }
    public NumberValue(String value) {
        this(Double.parseDouble(value));
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public String toFormattedString() {
        return CardShadowHelper.formatDouble(value);
    }
}
