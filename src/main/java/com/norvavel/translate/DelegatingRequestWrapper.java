/*
 * Wraps a ClearcutLogRequest in an AbstractRequestBase subclass, keeping it unchanged in a final
 * field.
 */
package com.norvavel.translate;

public final class DelegatingRequestWrapper extends AbstractRequestBase {
	public final ClearcutLogRequest delegate;

	public DelegatingRequestWrapper(ClearcutLogRequest request) {
		super();
		this.delegate = request;
	}
}
