/*
 * Combines several stateless roles in one class: a lenient %s formatter, a factory that builds a
 * ConfigProvider from three providers looked up in a ServiceContainer, a converter that parses a
 * response body's text into a Byte, a byte-array range copier, and a pass-through for
 * ResourceHolder2 values. The class has no instance fields, so the four public instances behave
 * the same and any of them can serve each role.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import okhttp3.ResponseBody;

public final class CommonHelper implements ApiConverter, ComponentCreator, ByteRangeCopier, ResultConverter {
    public static final CommonHelper DEFAULT = new CommonHelper();
    public static final CommonHelper SHARED = new CommonHelper();
    public static final CommonHelper ALT = new CommonHelper();
    public static final CommonHelper FALLBACK = new CommonHelper();

    /**
     * Replaces each %s in the template with the next argument in order. A null template becomes
     * the text "null" and null args become an empty array. Arguments left over after the last %s
     * are appended in square brackets, separated by ", ". For example, format("a%sb", 1, 2) yields
     * "a1b [2]".
     */
    public static String format(@CheckForNull String template, @CheckForNull Object... args) {
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[0];
        }
        Object obj;
        int i = 0;
        int i2 = 0;
        while (i2 < args.length) {
            obj = args[i2];
            // Every argument is converted before formatting starts. If an argument's toString()
            // throws, the exception is logged under a logger named after the Strings utility
            // class, and the argument is replaced by a placeholder. The placeholder holds its
            // class name, "@", its hex identity hash and the thrown exception's class name, so
            // formatting does not abort.
            try {
                obj = String.valueOf(obj);
            } catch (Exception e) {
                String name = obj.getClass().getName();
                String concat2 = name.concat("@");
                String hexString = Integer.toHexString(System.identityHashCode(obj));
                StringBuilder idBuilder = new StringBuilder(concat2.length() + String.valueOf(hexString).length() + 1);
                idBuilder.append(concat2);
                idBuilder.append(hexString);
                String hexString2 = idBuilder.toString();
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(hexString2), e);
                String name2 = e.getClass().getName();
                obj = DeviceTypeProvider.concatThree("<", hexString2, " threw ").append(name2).append(">").toString();
            }
            args[i2] = obj;
            i2++;
        }
        // The capacity allows 16 characters per argument plus the template length. It is only a
        // starting size.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int i3 = 0;
        while (i < args.length) {
            int indexOf = template.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, i3, indexOf);
            builder.append(args[i]);
            // Steps past the two characters of %s so the next search starts after this
            // placeholder. A template with fewer %s than arguments breaks out early and leaves i
            // at the first unused argument.
            i3 = indexOf + 2;
            i++;
        }
        // Copies the rest of the template, including any %s that had no argument left.
        builder.append(template, i3, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            while (true) {
                i++;
                if (i >= args.length) {
                    break;
                }
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public Object create(ServiceContainer serviceContainer) {
        return new ConfigProvider(serviceContainer.getProvider(ResourceFileWriter.class), serviceContainer.getProvider(Dispatcher.class), serviceContainer.getProvider(Logger3.class));
    }

    @Override
    public Object convert(Object obj) throws IOException {
        // Reads the whole body as a string and parses it with Byte.valueOf. Text that is not a
        // number, or lies outside -128..127, throws NumberFormatException.
        return Byte.valueOf(((ResponseBody) obj).string());
    }

    @Override
    public byte[] copyRange(byte[] bArr, int i, int i2) {
        // The third parameter is a length, not an end index, so copyRange(b, 2, 3) returns b[2],
        // b[3] and b[4]. Arrays.copyOfRange pads with zeros when i + i2 passes the array end.
        return Arrays.copyOfRange(bArr, i, i + i2);
    }

    @Override
    @Nullable
    public ResourceHolder2 passThrough(@NonNull ResourceHolder2 resourceHolder2, @NonNull Options options2) {
        return resourceHolder2;
    }
}
