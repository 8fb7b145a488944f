package com.norvavel.translate;

import java.io.Closeable;
import java.io.IOException;

/**
 * Pull reader over an animation's JSON that the value parsers (Decoder) read from. peek() gives
 * the next token as a number: 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name,
 * 6 string, 7 number, 8 boolean, 9 null, 10 end of document.
 */
public abstract class JsonReader2 implements Closeable {
    public abstract int peek() throws IOException;

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void endObject() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract String nextName() throws IOException;

    public abstract String nextString() throws IOException;

    public abstract boolean nextBoolean() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract int nextInt() throws IOException;

    public abstract void skipName() throws IOException;

    public abstract void skipValue() throws IOException;

    /** Index in options of the next name, consuming it; -1 when it is none of them. */
    public abstract int selectName(OptionValue options) throws IOException;

    /** The names a parser looks for, in the order their indexes are given. */
    public static final class OptionValue {
        public final String[] strings;

        private OptionValue(String[] strings) {
            this.strings = strings;
        }

        public static OptionValue of(String... strings) {
            return new OptionValue(strings.clone());
        }
    }
}
