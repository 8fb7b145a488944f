/*
 * Replaces each %s in a template with the text of the next argument, and never fails on null
 * templates, null arguments or arguments whose toString throws. A second helper finishes a builder
 * with a number and suffix.
 */
package com.norvavel.translate;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class StringFormatter {
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        // A null template becomes the text null, so the indexOf search below always has a string.
        template = String.valueOf(template);
        if (args == null) {
            // A null varargs array is treated as no arguments at all.
            args = new Object[0];
        }
        Object argText;
        int i = 0;
        while (true) {
            if (i >= args.length) {
                break;
            }
            String nullText = "null";
            if (args[i] == null) {
                argText = nullText;
            } else {
                // If an argument's toString throws, the exception is logged at WARNING. The
                // argument is replaced by text naming its class, identity hash and exception type,
                // so formatting still completes.
                try {
                    argText = args[i].toString();
                } catch (Exception e) {
                    String objectName = args[i].getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(args[i]));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    StringBuilder sb = new StringBuilder("Exception during lenientFormat for ");
                    sb.append(objectName);
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", sb.toString(), e);
                    argText = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            // The converted text is written back into the args array, so a caller who passed an
            // explicit array sees its elements replaced.
            args[i] = argText;
            i++;
        }
        // The capacity estimate allows 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        int argIndex = 0;
        int length;
        while (true) {
            length = args.length;
            if (argIndex >= length) {
                break;
            }
            // Example: template a%sb%s with args 1, 2, 3 fills both placeholders, stops when
            // indexOf returns -1, and ends as a1b2 [3].
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, templateStart, indexOf);
            builder.append(args[argIndex]);
            templateStart = indexOf + 2;
            argIndex++;
        }
        // Any %s left after the arguments run out stays literally in the output; template %s %s
        // with one arg x gives x %s.
        builder.append(template, templateStart, template.length());
        if (argIndex < length) {
            // Arguments without a placeholder are appended in square brackets.
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int extraIndex = argIndex + 1; extraIndex < args.length; extraIndex++) {
                builder.append(", ");
                builder.append(args[extraIndex]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** Ends a toString text: appends the last value and the closing text. */
    public static String format(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
