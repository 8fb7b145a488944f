package com.norvavel.translate;

import anet.channel.request.Cancelable;

/**
 * Cancelable Runnable.
 */
public interface CancelableRunnable extends Cancelable, Runnable {
}
