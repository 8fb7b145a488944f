/*
 * Number backed by its text, which is parsed again on each numeric conversion. equals and hashCode
 * use the raw string, so "1.0" and "1" are unequal even though they are numerically equal.
 */
package com.norvavel.translate;

import java.math.BigDecimal;

public final class StringNumber extends Number {
  public final String value;

  @Override
  public final double doubleValue() {
    return Double.parseDouble(this.value);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o instanceof StringNumber) {
      String other = ((StringNumber) o).value;
      return this.value == other || this.value.equals(other);
    }
    return false;
  }

  @Override
  public final float floatValue() {
    return Float.parseFloat(this.value);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final int intValue() {
    String s = this.value;
    // Tries int, then long narrowed to int, then BigDecimal. "3000000000" fails as int and is cast
    // from long to -1294967296, and "2.5" reaches BigDecimal and gives 2. Non-numeric text throws
    // NumberFormatException.
    try {
      return Integer.parseInt(s);
    } catch (NumberFormatException e) {
      try {
        long longValue = Long.parseLong(s);
        return (int) longValue;
      } catch (NumberFormatException nfe2) {
        return new BigDecimal(s).intValue();
      }
    }
  }

  @Override
  public final long longValue() {
    String s = this.value;
    // A long parse is tried first, so "1e3" falls through to BigDecimal, which gives 1000.
    try {
      return Long.parseLong(s);
    } catch (NumberFormatException e) {
      return new BigDecimal(s).longValue();
    }
  }

  public StringNumber(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
