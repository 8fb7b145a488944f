package com.norvavel.translate;

/**
 * Tells whether an int value is one of the values a field accepts (an enum's known numbers, for
 * instance). The implementers in this package each answer for one field.
 */
public interface IntChecker {
    boolean isValid(int value);
}
