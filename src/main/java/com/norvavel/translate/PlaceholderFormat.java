/*
 * Formats a value by substituting it at each placeholder in a parsed text. The constructor parses
 * the pattern once through PlaceholderCounter, which gives the placeholder count, and records each
 * placeholder index. format appends the text and then replaces each recorded index with the
 * value's string.
 */
package com.norvavel.translate;

import java.util.Locale;

public final class PlaceholderFormat extends NumberFormatBase {
    public static final PlaceholderFormat PLACEHOLDER = new PlaceholderFormat("@");
    public final String text;
    public final int[] positions;

    public PlaceholderFormat(String str) {
        super(str);
        int[] iArr = new int[1];
        // The one-element array collects the placeholder count during parsing; it must be read
        // only after parse returns.
        this.text = MessageParser.parse(str, ParseMode.TEXT, new PlaceholderCounter(iArr)).toString();
        this.positions = new int[iArr[0]];
        int length = this.text.length() - 1;
        int i = 0;
        // Placeholder positions are stored from the end of the text backwards.
        while (true) {
            int[] iArr2 = this.positions;
            if (i >= iArr2.length) {
                return;
            }
            iArr2[i] = this.text.lastIndexOf("", length);
            // lastIndexOf never returns more than its start index, so each stored position is
            // lower than the one before it.
            length = this.positions[i] - 1;
            i++;
        }
    }

    @Override
    public final void appendTo(StringBuffer stringBuffer, Object obj) {
        // Delegates to the shared PLACEHOLDER instance built from "@", not to this instance's own
        // text.
        PLACEHOLDER.format(stringBuffer, obj);
    }

    @Override
    public final void format(StringBuffer stringBuffer, Object obj) {
        // The buffer length before the append offsets every stored position into the buffer.
        int length = stringBuffer.length();
        String obj2 = obj.toString();
        if (obj instanceof Boolean) {
            // Booleans appear as TRUE or FALSE; Locale.ROOT keeps the case mapping the same in
            // every locale.
            obj2 = obj2.toUpperCase(Locale.ROOT);
        }
        stringBuffer.append(this.text);
        int i = 0;
        while (true) {
            int[] iArr = this.positions;
            if (i >= iArr.length) {
                return;
            }
            // Positions fall from the end, so a replacement longer than one character never shifts
            // an index still to be replaced. For example, with positions [7, 2] and a 4-character
            // buffer, replacements happen at 11 and then 6.
            int i2 = iArr[i] + length;
            stringBuffer.replace(i2, i2 + 1, obj2);
            i++;
        }
    }
}
