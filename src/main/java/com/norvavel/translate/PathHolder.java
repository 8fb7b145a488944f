package com.norvavel.translate;

import android.graphics.Path;

/**
 * Content that exposes a {@link Path}.
 */
public interface PathHolder extends TreeNode {
  Path getPath();
}
