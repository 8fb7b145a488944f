/*
 * Formats numbers as times measured from a fixed epoch of midnight, 1 January 1904, in the current
 * time zone. The constructor feeds the incoming pattern through FormatPart.parseFormat with a
 * PatternHandler, which rewrites tokens into SimpleDateFormat letters and records hour, minute,
 * fraction and AM/PM details in its own fields and in this object's. formatValue turns the number
 * into a Date, formats it, and writes the fraction-of-second and AM/PM fields by hand.
 * formatShared routes every call through one lazily built static instance.
 */
package com.norvavel.translate;

import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public final class ElapsedTimeFormat extends NumberFormatBase {
    /**
     * True once the handler meets an AM/PM token of two or more letters; when false, hour letters
     * are forced to 'H' and formatValue writes nothing for the AM/PM field.
     */
    public boolean hasHours;
    public boolean appendMeridiem;
    public boolean uppercaseAmPm;
    /**
     * Formatter pattern for the fraction of a second, built by the handler from the number of '0'
     * digits, with a width of that count plus two.
     */
    public String millisPattern;
    public final Calendar epoch;
    public final SimpleDateFormat dateFormat;
    public static ElapsedTimeFormat instance;

    public ElapsedTimeFormat(String pattern, Locale locale) {
        super(pattern);
        // The epoch uses the zone and locale current at construction, which is why formatShared
        // compares epochs to tell whether its shared instance still fits.
        epoch = Calendar.getInstance(TimeZoneLocaleUtil.getCurrentTimeZone(), TimeZoneLocaleUtil.getCurrentLocale());
        epoch.set(1904, 0, 1, 0, 0, 0);
        // Calendar.set leaves the current milliseconds in place; clearing them makes epochs built
        // at different moments equal, so formatShared does not rebuild its instance on every call.
        epoch.clear(Calendar.MILLISECOND);
        PatternHandler handler = new PatternHandler();
        StringBuffer phasedPattern = FormatPart.parseFormat(pattern, FormatType.DATE, handler);
        // Without an AM/PM token, hour letters are switched to 'H' so hours run 0 to 23; for
        // example "h:mm" becomes "H:mm".
        if (handler.hourPos >= 0 && !hasHours) {
            for (int i = 0; i < handler.hourLength; i++)
                phasedPattern.setCharAt(handler.hourPos + i, 'H');
        }
        String javaPattern = phasedPattern.toString().replaceAll("", "yy");
        dateFormat = new SimpleDateFormat(javaPattern, locale);
        dateFormat.setTimeZone(TimeZoneLocaleUtil.getCurrentTimeZone());
    }

    @Override
    public final void formatValue(StringBuffer toAppendTo, Object value) {
        // A null value formats as zero, that is, the epoch itself.
        if (value == null)
            value = 0d;
        if (value instanceof Number) {
            // The number is read as milliseconds after the epoch; any fractional part is dropped
            // by longValue.
            long timeInMillis = ((Number) value).longValue();
            if (timeInMillis == 0) {
                value = epoch.getTime();
            } else {
                // Works on a clone so the epoch stays unchanged; seconds and leftover milliseconds
                // are added separately, so 90500 adds 90 seconds and then 500 ms, giving
                // 00:01:30.500.
                Calendar calUTC0 = (Calendar) epoch.clone();
                calUTC0.add(Calendar.SECOND, (int) (timeInMillis / 1000));
                calUTC0.add(Calendar.MILLISECOND, (int) (timeInMillis % 1000));
                value = calUTC0.getTime();
            }
        }
        int posMillis = 0;
        int posAmPm = 0;
        // Walks the formatted text one character at a time; the DateFormat field each character
        // came from decides how it is copied.
        AttributedCharacterIterator it = dateFormat.formatToCharacterIterator(value);
        it.first();
        char ch = it.first();

        while (ch != CharacterIterator.DONE) {
            if (it.getAttribute(DateFormat.Field.MILLISECOND) != null) {
                // Only the first character of the millisecond field produces output and the rest
                // of that field is skipped; the fraction is written once from millisPattern using
                // the milliseconds divided by 1000, so 500 ms becomes 0.5.
                if (posMillis == 0) {
                    Date date = (Date) value;
                    int len = toAppendTo.length();
                    Formatter formatter = new Formatter(toAppendTo, Locale.ROOT);
                    try {
                        long millis = date.getTime() % 1000;
                        formatter.format(locale, millisPattern, millis / 1000d);
                    } finally {
                        formatter.close();
                    }
                    // Removes the first two characters the formatter just appended, keeping only
                    // what follows them.
                    toAppendTo.delete(len, len + 2);
                    posMillis = 1;
                }
            } else if (it.getAttribute(DateFormat.Field.AM_PM) != null) {
                // Likewise only the first AM/PM character is used, in the case the handler chose,
                // followed by 'M' or 'm' when the token's second letter was 'm'.
                if (posAmPm == 0) {
                    if (hasHours) {
                        if (uppercaseAmPm) {
                            toAppendTo.append(Character.toUpperCase(ch));
                            if (appendMeridiem)
                                toAppendTo.append('M');
                        } else {
                            toAppendTo.append(Character.toLowerCase(ch));
                            if (appendMeridiem)
                                toAppendTo.append('m');
                        }
                    }
                    posAmPm = 1;
                }
            } else
                toAppendTo.append(ch);
            ch = it.next();
        }
    }

    @Override
    public final void formatShared(StringBuffer toAppendTo, Object value) {
        // The shared instance is built lazily under the class lock and replaced when its epoch no
        // longer equals this one's, as happens when the current zone or locale differ; formatting
        // itself runs outside the lock.
        synchronized (ElapsedTimeFormat.class) {
            if (instance == null || !instance.epoch.equals(epoch))
                instance = new ElapsedTimeFormat("", TimeZoneLocaleUtil.getCurrentLocale());
        }
        instance.formatValue(toAppendTo, value);
    }

    /**
     * Rewrites each pattern token into SimpleDateFormat letters, noting where hour and minute
     * tokens sit in the output built so far so later tokens can revise them.
     */
    public final class PatternHandler implements FormatPart.PartHandler {
        /**
         * Output position of the last m/M token, or -1; every other token resets it, so only an
         * m/M token directly before a seconds token is rewritten as minutes.
         */
        public int minutePos = -1;
        public int minuteLength;
        public int hourPos = -1;
        public int hourLength;

        @Override
        public String replaceToken(String token, StringBuffer out) {
            final int ch = token.charAt(0);
            switch (ch) {
                case 'H':
                case 'h':
                    minutePos = -1;
                    hourPos = out.length();
                    hourLength = token.length();
                    return token.toLowerCase(Locale.ROOT);
                // A run of '0' digits is the fraction of a second: "000" gives millisPattern a
                // width of 5 and becomes "SSS".
                case '0': {
                    minutePos = -1;
                    int decimals = token.length();
                    millisPattern = "%0" + (decimals + 2) + "."
                            + decimals + "";
                    return token.replace('0', 'S');
                }
                case 's':
                case 'S':
                    // A seconds token confirms that the preceding m/M token meant minutes, so
                    // "MM:ss" is rewritten in place to "mm:ss".
                    if (minutePos >= 0) {
                        for (int i = 0; i < minuteLength; i++) {
                            out.setCharAt(minutePos + i, 'm');
                        }
                        minutePos = -1;
                    }
                    return token.toLowerCase(Locale.ROOT);
                case 'm':
                case 'M':
                    minutePos = out.length();
                    minuteLength = token.length();
                    // Before any hour token, m/M is taken as month ("MM"); after one it is minutes
                    // ("mm").
                    return (hourPos >= 0) ? token.toLowerCase(Locale.ROOT) : token.toUpperCase(Locale.ROOT);
                case 'd':
                case 'D':
                    minutePos = -1;
                    // One or two d's are the day of month; three or more become weekday names, so
                    // "dddd" becomes "EEEE".
                    return (token.length() <= 2) ? token.toLowerCase(Locale.ROOT) : token.toLowerCase(Locale.ROOT).replace('d', 'E');
                case 'Y':
                case 'y':
                    minutePos = -1;
                    // Three y's widen to a four-digit year; other lengths keep their letters in
                    // lower case.
                    return (token.length() == 3) ? "yyyy" : token.toLowerCase(Locale.ROOT);
                case 'A':
                case 'a':
                case 'P':
                case 'p':
                    // Only AM/PM tokens of two or more characters count: for a token such as
                    // "AM/PM" or "am/pm" the second letter is 'm', so both flags are set, while
                    // "a/p" gives lower case with no 'm'; the token adds nothing to the pattern,
                    // and single letters fall through to return null.
                    if (token.length() > 1) {
                        minutePos = -1;
                        hasHours = true;
                        appendMeridiem = Character.toLowerCase(token.charAt(1)) == 'm';
                        uppercaseAmPm = appendMeridiem || Character.isUpperCase(token.charAt(0));
                        return "";
                    }
                    //$FALL-THROUGH$
                default:
                    return null;
            }
        }
    }
}
