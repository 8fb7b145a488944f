package com.norvavel.translate;

import java.util.Locale;

/**
 * A cell format (POI's CellFormat) as GeneralLocaleFormat extends it: format is the pattern,
 * locale the locale it was made for; format(value) gives the formatted result.
 */
public abstract class LocaleFormatBase {
    public final String format;
    public final Locale locale;

    public LocaleFormatBase(String format, Locale locale) {
        this.format = format;
        this.locale = locale;
    }

    public abstract FormatResult format(Object value);
}
