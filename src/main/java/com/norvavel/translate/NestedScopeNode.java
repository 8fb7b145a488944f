/*
 * Scoped job node that attaches its state on construction. It records as terminal whether any
 * ancestor, reached through ListenerCallback parent entries, reports isTerminal. isScoped returns
 * true for every instance.
 */
package com.norvavel.translate;

import kotlin.PublishedApi;

@PublishedApi
public class NestedScopeNode extends JobHandle implements ScopeMarker {
    public final boolean terminal;

    public NestedScopeNode(JobState state) {
        super(true);
        boolean raw = true;

        attachState(state);
        JobEntry entry = getParentEntry();
        KeyOffset step = entry instanceof ListenerCallback ? (ListenerCallback) entry : null;
        if (step != null) {
            JobHandle job = step.getJob();
            // The walk stops at the first terminal ancestor. It also stops, leaving terminal
            // false, when a parent entry is not a ListenerCallback or its job is null.
            while (job != null) {
                if (job.isTerminal()) {
                    this.terminal = raw;
                    return;
                }
                JobEntry parent = job.getParentEntry();
                KeyOffset stepCast = (parent instanceof ListenerCallback) ? (ListenerCallback) parent : null;
                job = (stepCast != null) ? stepCast.getJob() : null;
            }
        }
        this.terminal = false;
    }

    @Override
    public final boolean isTerminal() {
        return terminal;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }
}
