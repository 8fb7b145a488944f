package com.norvavel.translate;

import java.util.Locale;

/**
 * A cell-value formatter (POI's CellFormatter) as GeneralNumberFormat extends it: format is the
 * pattern, locale the locale values are formatted in.
 */
public abstract class NumberFormatBase {
    public final String format;
    public final Locale locale;

    public NumberFormatBase(String format, Locale locale) {
        this.format = format;
        this.locale = locale;
    }

    /** Appends the value formatted by this pattern. */
    public abstract void appendValue(StringBuffer toAppendTo, Object value);

    /** Appends the value in the default ("General") way. */
    public abstract void appendDefault(StringBuffer toAppendTo, Object value);
}
