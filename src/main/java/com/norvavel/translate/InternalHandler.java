/*
 * Job that accepts a JobHandle through setHandler; its ERROR-level deprecation makes any Kotlin
 * use fail to compile.
 */
package com.norvavel.translate;

import kotlin.DeprecationLevel;
import kotlinx.coroutines.Job;

@kotlin.Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
public interface InternalHandler extends Job {
    void setHandler(JobHandle handler);
}
