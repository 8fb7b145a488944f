package com.norvavel.translate;

/** Represents an entity that can be cloned */

public interface Copyable extends CopyBase, Cloneable {
}
