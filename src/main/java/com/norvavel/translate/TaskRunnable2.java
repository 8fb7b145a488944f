/*
 * Runnable whose kind picks the action. Kind 0 installs a value into a SynchronizedProvider once,
 * and any other kind runs a task for a SerialExecutor, marking the running thread first and then
 * clearing it and scheduling the next task.
 */
package com.norvavel.translate;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SynchronizedProvider synchronizedProvider = (SynchronizedProvider) this.target;
                ModelHolder modelHolder = (ModelHolder) this.argument;
                // Only a provider still holding NullSupplier.INSTANCE accepts a value; a second
                // call finds it replaced and throws.
                if (synchronizedProvider.provider == NullSupplier.INSTANCE) {
                    TypeHolder typeHolder = null;
                    // Both fields change under the provider's lock, so code that also locks it
                    // sees them updated together.
                    synchronized (synchronizedProvider) {
                        typeHolder = synchronizedProvider.initializer;
                        synchronizedProvider.initializer = null;
                        synchronizedProvider.provider = modelHolder;
                    }
                    ((NoInitializer) typeHolder).getClass();
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            default:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                // Records the current thread as running; the check fails if another thread was
                // already recorded.
                Preconditions3.checkState(((Thread) serialExecutor.pending.getAndSet(Thread.currentThread())) == null);
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } catch (Throwable error) {
                    // Clearing and scheduling also run on failure, so one throwing task does not
                    // stall the queue; a cleanup error is attached as suppressed and the original
                    // is rethrown.
                    try {
                        serialExecutor.pending.set(null);
                        serialExecutor.scheduleNext();
                    } catch (Throwable cleanupError) {
                        error.addSuppressed(cleanupError);
                    }
                    throw error;
                }
                serialExecutor.pending.set(null);
                serialExecutor.scheduleNext();
                return;
        }
    }
}
