/*
 * Value key identified by a namespace, a name and an executor; equals and hashCode are both built
 * from those same three fields.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class NamedExecutorKey {

    public final String namespace;

    public final String name;

    /**
     * Always null, because no constructor assigns it. Two keys are therefore equal exactly when
     * their namespace and name match.
     */
    @Nullable
    public final Executor executor = null;

    public NamedExecutorKey(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedExecutorKey)) {
            return false;
        }
        NamedExecutorKey other = (NamedExecutorKey) obj;
        return ObjectsUtil.equal(other.namespace, this.namespace) && ObjectsUtil.equal(other.name, this.name) && ObjectsUtil.equal(other.executor, this.executor);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys always produce the same
        // hash.
        return Arrays.hashCode(new Object[]{this.namespace, this.name, this.executor});
    }
}
