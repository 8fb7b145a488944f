/*
 * Abstract base for list adapters; adds nothing to BaseAdapter.
 */
package com.norvavel.translate;

import android.widget.BaseAdapter;

public abstract class BaseAdapterLayer extends BaseAdapter {
}
