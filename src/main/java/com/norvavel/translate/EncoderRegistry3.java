/*
 * Ordered list of data-class and Glide encoder pairs that returns the first encoder whose class
 * accepts a requested type.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class EncoderRegistry3 {
    /**
     * This raw list holds Entry objects, and its insertion order decides which encoder wins when
     * several entries match.
     */
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public Entry(@NonNull Class<T> cls, @NonNull Encoder<T> valueEncoder) {
            this.dataClass = cls;
            this.encoder = valueEncoder;
        }
    }

    /**
     * The loop scans in order, and isAssignableFrom also matches supertypes, so an Object entry
     * listed first would serve every class. It returns null when nothing matches or the list is
     * empty.
     */
    @Nullable
    public final synchronized <Z> Encoder<Z> getEncoder(@NonNull Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            Entry entry = (Entry) this.entries.get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
