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
                VisionDynamiteLoader wrapper = (VisionDynamiteLoader) payload;
                Repository repository = Repository.instance;
                return repository.get(wrapper.moduleName);
            }
        }
    }

    public TaskCallable(Object wrapper, int kind) {
        this.kind = kind;
        this.payload = wrapper;
    }
}
