package com.norvavel.translate;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * ML Kit's model resource (ModelResource) as the language identifier's model extends it: compute
 * loads the model, cleanup releases it, and refCount counts the identifiers that hold it.
 */
public abstract class AsyncOperation {
    public final AtomicInteger refCount = new AtomicInteger(0);

    public abstract void compute() throws FetchException;

    public abstract void cleanup();
}
