/*
 * String helpers that log under Guava's Strings logger. lenientFormat puts each argument's string
 * form into the %s slots of a template and never fails because an argument's toString throws;
 * isNullOrEmpty tests for null or zero length.
 */
package com.norvavel.translate;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class GuavaStrings {
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        // A null template becomes the text null.
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[0];
        }
        String text;
        // Each argument is replaced in place by its string, so the caller's varargs array is
        // changed.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // Identity form class@hexhash, built without calling the failing toString.
                    String objectToString = ClassRef.join(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), (Throwable) e);
                    // Gives a placeholder such as <Foo@1b2c threw java.lang.IllegalStateException>
                    // so formatting goes on.
                    text = StringConcat.concat("<", objectToString, " threw ", e.getClass().getName(), ">").toString();
                }
            }
            args[i] = text;
        }
        // Capacity guess: 16 characters per argument plus the template length.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int length = args.length;
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < length) {
            // Scans forward only, so each %s is used once and in order; other % sequences are
            // copied as plain text.
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, templateStart, indexOf);
            sb.append(args[argIndex]);
            argIndex++;
            templateStart = indexOf + 2;
        }
        // Copies the rest of the template, including any %s beyond the argument count, unchanged.
        sb.append(template, templateStart, template.length());
        // Arguments left over after the last %s are appended in brackets; for template a%s with
        // arguments 1, 2, 3 the result is a1 [2, 3].
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static boolean isNullOrEmpty(@CheckForNull String str) {
        return str == null || str.isEmpty();
    }
}
