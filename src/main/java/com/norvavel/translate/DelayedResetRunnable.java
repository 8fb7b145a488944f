/*
 * Clears AppUtils.cachedFlag, then posts AppUtils.reportLock on reportHandler to run 30 seconds
 * (30000 ms) later.
 */
package com.norvavel.translate;

public final class DelayedResetRunnable implements Runnable {
	@Override
	public final void run() {
		AppUtils.cachedFlag = false;
		AppUtils.reportHandler.postDelayed(AppUtils.reportLock, 30000L);
	}
}
