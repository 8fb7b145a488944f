package com.norvavel.translate;

/** Set of options WrappedOptions holds as passed. */
public interface OptionSet {
}
