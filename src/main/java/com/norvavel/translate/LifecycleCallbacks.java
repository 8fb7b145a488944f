/*
 * Callback interface with start, stop and destroy hooks for an implementer to react to.
 */
package com.norvavel.translate;

public interface LifecycleCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
