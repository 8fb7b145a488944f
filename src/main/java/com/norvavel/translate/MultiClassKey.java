/*
 * Hash key made of two required classes and an optional third, compared by value so it can index
 * maps. The no-argument constructor leaves all three fields null, so first and second must be set
 * before equals or hashCode runs; the fields are mutable, so a key must not change while stored in
 * a hash map.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import com.bumptech.glide.util.Util;
import androidx.annotation.Nullable;

public final class MultiClassKey {

    public Class<?> first;

    public Class<?> second;

    public Class<?> third;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                MultiClassKey other = (MultiClassKey) obj;
                // Only third may be null; bothNullOrEqual treats two null thirds as equal.
                if (this.first.equals(other.first) && this.second.equals(other.second) && Util.bothNullOrEqual(this.third, other.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hashes 5 and 7 with a null third give (5*31+7)*31+0 = 5022.
        int iHashCode = (this.first.hashCode() * 31) + this.second.hashCode();
        Class<?> cls = this.third;
        return (iHashCode * 31) + (cls != null ? cls.hashCode() : 0);
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiClassKey() {
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
