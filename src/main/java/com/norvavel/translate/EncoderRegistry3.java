package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class EncoderRegistry3 {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final ValueEncoder<T> encoder;

        public Entry(@NonNull Class<T> cls, @NonNull ValueEncoder<T> valueEncoder) {
            this.dataClass = cls;
            this.encoder = valueEncoder;
        }
    }

    @Nullable
    public final synchronized <Z> ValueEncoder<Z> getEncoder(@NonNull Class<Z> cls) {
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
