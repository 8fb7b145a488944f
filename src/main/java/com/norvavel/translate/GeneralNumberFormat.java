/*
 * Number format for the General style: zero prints as 0, other numbers go through a Formatter and
 * may lose trailing zeros, booleans print in upper case and anything else is appended as text.
 */
package com.norvavel.translate;

import java.util.Formatter;
import java.util.Locale;

/**
 * Formats values for the "General" format.
 */
public final class GeneralNumberFormat extends NumberFormatBase {
  public GeneralNumberFormat(Locale locale) {
    super("General", locale);
  }

  /** {@inheritDoc} */
  @Override
  public void appendValue(StringBuffer toAppendTo, Object value) {
    if (value instanceof Number) {
      double num = ((Number) value).doubleValue();

      if (num == 0) { // quick check for zero
        toAppendTo.append('0');
      } else {
        double log = Math.log10(Math.abs(num));
        boolean exp = false; // trim trailing zeros afterwards?
        String fmt = "";

        // Values such as 1e11 (log 11) or 1e-10 (log -10) take the trimming path; 42 (log about
        // 1.6, no fraction) does not, while 2.5 does because (long) 2.5 is 2.
        if (log > 10 || log < -9) {
          exp = true;
        } else if ((long) num != num) {
          // has a fraction part
          exp = true;
        }

        Formatter formatter = new Formatter(toAppendTo, locale);
        try {
          formatter.format(locale, fmt, value);
        } finally {
          formatter.close();
        }

        if (exp) {
          // remove trailing zeros
          int idx = ((fmt.endsWith("")) ? toAppendTo.lastIndexOf("") : toAppendTo.length()) - 1;
          // Walks back over zeros, so text ending in 1.500 becomes 1.5, and 2.000 becomes 2.
          // before the next check drops the dot.
          while (toAppendTo.charAt(idx) == '0') {
            toAppendTo.deleteCharAt(idx);

            idx--;
          }

          if (toAppendTo.charAt(idx) == '.') {
            // remove dot
            toAppendTo.deleteCharAt(idx);
          }
        }
      }
    } else if (value instanceof Boolean) {
      toAppendTo.append(value.toString().toUpperCase(Locale.ROOT));
    } else {
      toAppendTo.append(value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void appendDefault(StringBuffer toAppendTo, Object value) {
    appendValue(toAppendTo, value);
  }
}
