/*
 * Callable whose kind picks the work: kind 0 calls provide on a ClientProvider payload, and any
 * other kind looks up a VisionDynamiteLoader payload's module name in Repository.instance.
 */
package com.norvavel.translate;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object payload;

    @Override
    public final Object call() {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                ClientProvider provider = (ClientProvider)
                    payload;
                return provider.provide();
            }
            default: {
                // The payload must match the kind, or the cast throws ClassCastException.
                VisionDynamiteLoader wrapper = (VisionDynamiteLoader) payload;
                return Repository.instance.get(wrapper.moduleName);
            }
        }
    }

    public TaskCallable(Object wrapper, int kind) {
        this.kind = kind;
        this.payload = wrapper;
    }
}
