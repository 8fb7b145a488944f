/*
 * Holds a model's name, source, hash label and kind, copied once from a ModelDetailsBuilder.
 * Equality and hashing cover all four fields, so two reports with equal values match.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.util.Arrays;

/** ML Kit's ModelInfo in a download report: model name, where it came from, its hash label, its kind. */
public final class ModelDetails {
    public enum Source {
        SOURCE_UNKNOWN,
        CLOUD
    }

    public final String name;
    public final Source source;
    public final String label;
    public final ModelKind kind;

    /**
     * Fields are copied at construction, so changing the builder afterwards does not change this
     * object.
     */
    public ModelDetails(ModelDetailsBuilder builder) {
        this.name = builder.name;
        this.source = builder.source;
        this.label = builder.label;
        this.kind = builder.kind;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModelDetails)) {
            return false;
        }
        ModelDetails other = (ModelDetails) obj;
        return ObjectsUtil.equal(name, other.name) && ObjectsUtil.equal(source, other.source)
                && ObjectsUtil.equal(label, other.label) && ObjectsUtil.equal(kind, other.kind);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, keeping the two consistent; null fields are
        // allowed by Arrays.hashCode.
        return Arrays.hashCode(new Object[]{name, source, label, kind});
    }
}
