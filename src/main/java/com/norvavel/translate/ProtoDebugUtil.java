/*
 * Groups several shared helpers: a lazily created ModuleClientFactory behind synchronized
 * accessors, named Sentinel and state constants, a price formatter for Sku, a StateBox unwrapper
 * and a reflection-based printer. appendDebugField is the printer's entry point; it recurses over
 * public instance fields and has/get method pairs of MessageBase objects, using toSnakeCase and
 * escapeString to format each leaf line. The indent buffer is shared through the recursion and
 * restored after each nested block, so a caller passes one base indent and one output buffer.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import com.tools.pay.entity.Sku;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function1;

/**
 * proto数据 消息解析打印
 *
 */
@kotlin.Deprecated(message = "统一使用订阅sdk里的")
@SuppressWarnings("unchecked")
public final class ProtoDebugUtil {

    /**
     * Created on first use under the class lock and reused afterwards.
     */
    @Nullable
    public static ModuleClientFactory cachedInstance;

    /**
     * Synchronized on the class, so concurrent first calls create one factory; the factory's
     * result is cast to ModuleClient.
     */
    public static synchronized ModuleClient getInstance(MlKitLoggingOptionsBase config) {
        if (cachedInstance == null) {
            cachedInstance = new ModuleClientFactory();
        }
        return (ModuleClient) cachedInstance.get(config);
    }


    public static synchronized ModuleClient buildDefault() {
        // Bit 1 stands for enableFirelog and bit 2 for firelogEventType; with both bits set the
        // options ("common", true, 1) are used, otherwise the missing names are listed in the
        // exception message.
        byte requiredClassMask = 3;
        if (requiredClassMask == 3) {
            return getInstance(new MlKitLoggingOptions3("common", true, 1));
        } else {
            StringBuilder missingFields = new StringBuilder();
            if ((requiredClassMask & 1) == 0) {
                missingFields.append(" enableFirelog");
            }

            if ((requiredClassMask & 2) == 0) {
                missingFields.append(" firelogEventType");
            }

            throw new IllegalStateException("Missing required properties:" + missingFields.toString());
        }
    }


    public static final Sentinel completingAlready = new Sentinel("COMPLETING_ALREADY");

    @JvmField
    public static final Sentinel completingWaitingChildren = new Sentinel("COMPLETING_WAITING_CHILDREN");

    public static final Sentinel completingRetry = new Sentinel("COMPLETING_RETRY");

    public static final Sentinel TOO_LATE_TO_CANCEL = new Sentinel("TOO_LATE_TO_CANCEL");

    public static final Sentinel SEALED = new Sentinel("SEALED");

    public static final IdleState FALSE = new IdleState(false);

    public static final IdleState trueValue = new IdleState(true);

    public static final int[] RESOURCE_IDS = {2131035035, 2131035036, 2131035037, 2131035038, 2131035039, 2131035040, 2131035041};

    public static final Sentinel UNLOCK_FAIL = new Sentinel("UNLOCK_FAIL");

    public static final Sentinel LOCKED = new Sentinel("LOCKED");

    public static final Sentinel UNLOCKED = new Sentinel("UNLOCKED");

    public static final LockStateHolder LOCKED_STATE = new LockStateHolder(LOCKED);

    public static final LockStateHolder UNLOCKED_STATE = new LockStateHolder(UNLOCKED);

    public static final ProtoDebugUtil INSTANCE = new ProtoDebugUtil();



    /**
     * Calls block with the formatted price only when the price is positive, so zero or negative
     * prices invoke nothing; the yuan sign is prefixed to formatAmount of the price's string form.
     */
    public static void formatPrice(Sku sku, Function1 block) {
        if (sku.getPrice()>0) {
            String price = ("¥" + CryptoUtils.formatAmount(String.valueOf(sku.getPrice())));
            block.invoke(price);
        }
    }

    /**
     * Returns the box's state when value is a StateBox with a non-null state; otherwise value is
     * returned unchanged, including a StateBox whose state is null.
     */
    public static final Object unwrapValue(@Nullable Object value) {
        StateBox box = value instanceof StateBox ? (StateBox) value : null;
        if (box != null) {
            ConversationSession state = box.state;
            if (state != null) {
                value = state;
            }
        }

        return value;
    }



    /**
     * k is the name printed for v; a MessageBase with null k prints its fields without the
     * surrounding "name <" and ">" lines, which suits the top-level call. A null v prints nothing.
     */
    public static void appendDebugField(String k, Object v, StringBuffer indent, StringBuffer buf) throws IllegalAccessException, InvocationTargetException {
        if (v != null) {
            if (v instanceof MessageBase) {
                // The saved length restores the indent after nested fields have added two spaces.
                int saveIndent = indent.length();
                if (k != null) {
                    buf.append(indent);
                    buf.append(toSnakeCase(k));
                    buf.append(" <\n");
                    indent.append("  ");
                }

                Class c = v.getClass();
                Field[] fields = c.getFields();

                Field field;
                int fieldIndex;
                for(fieldIndex = 0; fieldIndex < fields.length; ++fieldIndex) {
                    field = fields[fieldIndex];
                    int mod = field.getModifiers();
                    String fieldName = field.getName();
                    if ("cachedSize".equals(fieldName)) {
                        continue;
                    }

                    // Modifier bit 1 is PUBLIC and 8 is STATIC, so only public instance fields
                    // whose names neither start nor end with an underscore are printed.
                    if (((mod & 1) == 1) && ((mod & 8) != 8) && !fieldName.startsWith("_") && !fieldName.endsWith("_")) {
                        Class<?> fieldType = field.getType();
                        Object value = field.get(v);
                        // Arrays other than byte[] print one entry per element under the same
                        // field name, so three items give three lines and a null array prints
                        // nothing; byte[] is printed as one value.
                        if (fieldType.isArray() && fieldType.getComponentType() != Byte.TYPE) {
                            int len;
                            if (value == null) {
                                len = 0;
                            } else {
                                len = Array.getLength(value);
                            }

                            for(int j = 0; j < len; ++j) {
                                appendDebugField(fieldName, Array.get(value, j), indent, buf);
                            }
                        } else {
                            appendDebugField(fieldName, value, indent, buf);
                        }
                    }
                }

                // Accessor pairs: for each setX with a hasX that returns true, getX is read and
                // printed under the name X; a missing hasX or getX skips that name.
                Method[] methods = c.getMethods();

                for(int j = 0; j < methods.length; ++j) {
                    Method method = methods[j];
                    String name = method.getName();
                    if (name.startsWith("set")) {
                        String suffix = name.substring(3);

                        Method hasMethod;
                        try {
                            hasMethod = c.getMethod("has" + suffix);
                        } catch (NoSuchMethodException e) {
                            continue;
                        }

                        // hasX must return a non-null Boolean, or the cast or the unboxing throws.
                        Boolean bool = (Boolean)hasMethod.invoke(v);
                        if (bool) {
                            Method getMethod;
                            try {
                                getMethod = c.getMethod("get" + suffix);
                            } catch (NoSuchMethodException e) {
                                continue;
                            }

                            Object value = getMethod.invoke(v);
                            appendDebugField(suffix, value, indent, buf);
                        }
                    }
                }

                // The indent is restored before the closing ">" so it lines up with its opening
                // line.
                if (k != null) {
                    indent.setLength(saveIndent);
                    buf.append(indent);
                    buf.append(">\n");
                }
            } else {
                // k must be non-null here, since toSnakeCase reads its length; the line has the
                // form snake_name: value.
                String lc = toSnakeCase(k);
                buf.append(indent);
                buf.append(lc);
                buf.append(": ");
                if (v instanceof String) {
                    String str = (String)v;
                    // Strings longer than 200 chars are cut to their first 200 plus "[...]" unless
                    // they start with "http"; e.g. a 250-char text keeps 200 chars.
                    if (!str.startsWith("http") && str.length() > 200) {
                        str = str.substring(0, 200) + "[...]";
                    }

                    String escaped = escapeString(str);
                    buf.append("\"");
                    buf.append(escaped);
                    buf.append("\"");
                } else if (v instanceof byte[]) {
                    byte[] bytes = (byte[])v;
                    buf.append('"');

                    int i;
                    for(i = 0; i < bytes.length; ++i) {
                        // Masking with 255 gives 0–255. Backslash (92) and double quote (34) get a
                        // backslash prefix, printable ASCII 32–126 prints as is, and any other
                        // byte prints as a backslash and three octal digits, e.g. byte 10 becomes
                        // \012.
                        int b = bytes[i] & 255;
                        if (b != 92 && b != 34) {
                            if (b >= 32 && b < 127) {
                                buf.append((char) b);
                            } else {
                                buf.append(String.format("\\%03o", b));
                            }
                        } else {
                            buf.append('\\');
                            buf.append((char) b);
                        }
                    }

                    buf.append('"');
                } else {
                    // Any other value is appended through its string form.
                    buf.append(v);
                }

                buf.append("\n");
            }

        }
    }

    /**
     * Control chars, chars above '~' and both quote kinds become a backslash, the letter u and
     * four hex digits; e.g. a double quote (0x22) becomes that prefix followed by 0022.
     */
    private static String escapeString(String str) {
        int len = str.length();
        StringBuilder newStr = new StringBuilder(len);

        for(int i = 0; i < len; ++i) {
            char ch = str.charAt(i);
            if (ch < ' ' || ch > '~' || ch == '"' || ch == '\'') {
                newStr.append(String.format("\\u%04x", Integer.valueOf(ch)));
                continue;
            }

            newStr.append(ch);
        }

        return newStr.toString();
    }

    /**
     * Lower-cases the first char and puts an underscore before each later upper-case char, e.g.
     * "UserName" → "user_name" and "URL" → "u_r_l".
     */
    public static String toSnakeCase(String str) {
        StringBuffer buf = new StringBuffer();
        int i = 0;

        for(int l = str.length(); i < l; ++i) {
            char ch = str.charAt(i);
            if (i != 0) {
                if (Character.isUpperCase(ch)) {
                    buf.append('_');
                    ch = Character.toLowerCase(ch);
                }
            } else {
                ch = Character.toLowerCase(ch);
            }

            buf.append(ch);
        }

        return buf.toString();
    }
}
