package com.norvavel.translate;

/**
 * Declares no members of its own; all behaviour comes from BaseAdapter.
 */
public abstract class BaseAdapterLayer extends BaseAdapter {
}
