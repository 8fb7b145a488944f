/*
 * Holds a null-tolerant equality check and a helper that builds text such as Foo{a=1, b=2} from
 * field strings added in order.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;

public final class ObjectsUtil {
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        // The a == b test covers two nulls; if only a is null the result is false, and otherwise
        // a.equals decides.
        return a == b || (a != null && a.equals(b));
    }

    public static final class ToStringHelper {
        public final Object value;
        /**
         * Holds the preformatted name=value strings, in the order addField was called.
         */
        public final ArrayList fields;

        public ToStringHelper(Object value) {
            // toString later calls getClass on this value, so it has to be non-null.
            Preconditions3.checkNotNull(value);
            this.value = value;
            this.fields = new ArrayList();
        }

        @Override
        @NonNull
        public final String toString() {
            // 100 is only the builder's starting capacity; longer output still grows as needed.
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.value.getClass().getSimpleName());
            builder.append('{');
            int size = fields.size();

            for(int i = 0; i < size; ++i) {
                builder.append((String) fields.get(i));
                // The separator goes only between entries: fields a=1 and b=2 on a Foo give
                // Foo{a=1, b=2}, and no fields gives Foo{}.
                if (i < size - 1) {
                    builder.append(", ");
                }
            }
            return builder.append('}').toString();
        }

        @NonNull
        @CanIgnoreReturnValue
        public final void addField(@Nullable Object value, @NonNull String name) {
            // String.valueOf renders a null value as the text null before it is joined with the
            // name.
            String fieldStr = ClassRef.join(name, "=", String.valueOf(value));
            this.fields.add(fieldStr);
        }
    }
}
