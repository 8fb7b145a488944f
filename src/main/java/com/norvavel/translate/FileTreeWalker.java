/*
 * Static wrapper that passes a start path, visit options, depth limit and visitor unchanged to
 * Files.walkFileTree, letting its IOException propagate.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class FileTreeWalker {
    public static void walkFileTree(final Path start, final Set options, final int maxDepth,
                                    final FileVisitor visitor)
            throws IOException {
        Files.walkFileTree(start, options, maxDepth, visitor);
    }
}
