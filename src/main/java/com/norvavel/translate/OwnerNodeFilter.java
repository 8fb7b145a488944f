package com.norvavel.translate;

/**
 * Wraps a channel node; the owner's cancel state decides what c returns.
 */
public final class OwnerNodeFilter extends kotlinx.coroutines.internal.a.a_2 {
	public final CancelStateCheck owner;

	public OwnerNodeFilter(SendElement channel, CancelStateCheck owner) {
		super(channel);
		this.owner = owner;
	}

	// Returns null when the owner's check holds, otherwise the failure marker.
	@Override
	public final Sentinel c(Object affected) {
		kotlinx.coroutines.internal.a node = (kotlinx.coroutines.internal.a) affected;
		return owner.isCancelled() ? null : JsonUtils.SENTINEL;
	}
}
