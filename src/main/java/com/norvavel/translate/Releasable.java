package com.norvavel.translate;

/** The callback a TargetHolder releases (a task's cancel listener: onCanceled). */
public interface Releasable {
    void release();
}
