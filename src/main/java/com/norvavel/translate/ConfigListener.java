/*
 * Marker interface adding no members, so implementing BaseListener alone satisfies it.
 */
package com.norvavel.translate;

public interface ConfigListener extends BaseListener {}
