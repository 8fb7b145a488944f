package com.norvavel.translate;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
public interface InternalHandler extends JobState {
    void setHandler(JobHandle handler);
}
