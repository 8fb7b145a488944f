/*
 * Single-method interface that produces a Resource, which may be null, and may fail with
 * FetchException.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public interface ResultFetcher {

    @Nullable
    Resource fetch() throws FetchException;
}
