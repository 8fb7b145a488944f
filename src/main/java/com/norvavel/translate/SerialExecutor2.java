package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public enum SerialExecutor2 implements Executor {
    INSTANCE;

    @Override
    public final void execute(@NonNull Runnable runnable) {
        Tasks.getInstance().handler.post(runnable);
    }
}
