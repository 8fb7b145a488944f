/*
 * A Callable that looks up a module by name in Repository.instance. For kind 0 the name comes from
 * a ModuleClient payload; for any other kind it comes from a VisionDynamiteLoader.
 */
package com.norvavel.translate;

import java.util.concurrent.Callable;

public final class TaskCaller implements Callable {
    public final int kind;
    public final Object payload;

    @Override
    public final Object call() {
        final int i = this.kind;
        final Object payload = this.payload;
        switch (i) {
            case 0:
                final ModuleClient client = (ModuleClient) payload;
                // getClass throws NullPointerException on a null payload before the lookup, and a
                // payload of the wrong type fails the cast.
                client.getClass();
                return Repository.instance.get(client.moduleName);
            default:

                final VisionDynamiteLoader spec = (VisionDynamiteLoader) payload;
                spec.getClass();
                return Repository.instance.get(spec.moduleName);
        }
    }

    public TaskCaller(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

}
