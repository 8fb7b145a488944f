/*
 * Callable that, when run on an executor, looks up the loader's module name in the shared
 * Repository and returns the stored string.
 */
package com.norvavel.translate;

import java.util.concurrent.Callable;

/** VisionDynamiteLoader's background read of its module's library version. */
public final class ModuleLoadTask implements Callable<String> {
    public final VisionDynamiteLoader loader;

    public ModuleLoadTask(VisionDynamiteLoader loader) {
        this.loader = loader;
    }

    @Override
    public String call() {
        // The module name is read when the task runs, not when it is built.
        return Repository.instance.get(loader.moduleName);
    }
}
