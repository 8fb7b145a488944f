/*
 * Registry that maps classes to encoders using two tables. The constructor puts the String,
 * Boolean and Date serializers in decoders, and register puts user encoders in encoders. Each
 * write removes the same class from the other table, so a class sits in at most one table and the
 * latest registration wins.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class TypeAdapterRegistry implements Registry{

    public final HashMap encoders;
    public final HashMap decoders;

    public final FallbackEncoder namingPolicy;
    public boolean serializeNulls;

    public static final DateSerializer DATE_SERIALIZER = new DateSerializer();

    public TypeAdapterRegistry() {
        encoders=new HashMap();
        decoders=new HashMap();

        namingPolicy=FallbackEncoder.INSTANCE;
        serializeNulls=false;

        decoders.put(String.class, StringEncoder.INSTANCE);
        // Removing from the other table keeps String in one table only; it is a no-op here because
        // encoders is still empty.
        encoders.remove(String.class);

        decoders.put(Boolean.class, BooleanEncoder.INSTANCE);
        encoders.remove(Boolean.class);

        decoders.put(Date.class, DATE_SERIALIZER);
        encoders.remove(Date.class);
    }

    @Override
    @NonNull
    public final Registry register(@NonNull Class type, @NonNull Encoder encoder) {

        encoders.put(type, encoder);
        // A type registered here replaces any default built in by the constructor, such as Date.
        decoders.remove(type);
        return this;
    }

    // Serializes Date as ISO 8601 strings.
    public static final class DateSerializer implements ScalarValueEncoder {
        public static final SimpleDateFormat FORMAT;

        @Override
        public final void encode(@NonNull Object value, @NonNull Object output) throws IOException {
            Date date = (Date) value;
            ((ValueWriter) output).writeString(FORMAT.format(date));
        }

        static {
            // The quoted 'T' and 'Z' are literal text, so the epoch formats as
            // 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = simpleDateFormat;
            // Setting UTC makes the literal Z suffix match the zone the time is formatted in.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }
}
