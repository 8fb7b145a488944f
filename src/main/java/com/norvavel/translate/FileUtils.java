/*
 * Deletes the file at a path, does nothing when it is absent, and passes other I/O failures on as
 * IOException.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileUtils {
    public static void deleteFile(Path path) throws IOException {
        Files.deleteIfExists(path);
    }
}
