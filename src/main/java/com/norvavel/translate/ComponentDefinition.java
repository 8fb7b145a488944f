package com.norvavel.translate;

/** One component a ComponentProvider hands out (element type T may differ per definition). */
public interface ComponentDefinition<T> {
}
