package com.norvavel.translate;

/**
 * The tracker an ad config may carry (written for this build: AdConfig names it, nothing calls it).
 */
public interface AdTracker {
}
