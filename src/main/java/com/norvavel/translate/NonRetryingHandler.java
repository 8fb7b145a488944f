/*
 * Job node that declines to retry: shouldRetry answers false for every throwable.
 */
package com.norvavel.translate;

public final class NonRetryingHandler extends NestedScopeNode {
    public NonRetryingHandler(JobState state) {
        super(state);
    }

    @Override
    public final boolean shouldRetry(Throwable throwable) {
        return false;
    }
}
