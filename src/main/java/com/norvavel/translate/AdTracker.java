package com.norvavel.translate;

/**
 * The tracker an ad config may carry (AdConfig names it, nothing calls it).
 */
public interface AdTracker {
}
