/*
 * Builds a view config from a context and sets its mode to 0 after the superclass constructor
 * runs.
 */
package com.norvavel.translate;

import android.content.Context;

public final class DefaultViewConfig extends BaseViewConfig {

	public DefaultViewConfig(Context context) {
		super(context);
		this.mode = 0;
	}
}
