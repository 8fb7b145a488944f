/*
 * Formats any value as a general number using the second locale, while the base is named "General"
 * with the first locale.
 */
package com.norvavel.translate;

import java.util.Locale;

public final class GeneralLocaleFormat extends LocaleFormatBase {
    public final Locale formatLocale;

    public GeneralLocaleFormat(Locale locale, Locale locale2) {
        super("General", locale);
        this.formatLocale = locale2;
    }

    @Override
    public final FormatResult format(Object obj) {
        // A fresh buffer and formatter are made on each call.
        StringBuffer stringBuffer = new StringBuffer();
        new GeneralNumberFormat(this.formatLocale).appendValue(stringBuffer, obj);
        return new FormatResult(stringBuffer.toString());
    }
}
