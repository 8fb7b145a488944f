/*
 * Static pass-through to Files.write, writing the whole byte array to the path with the given open
 * options.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class FileWriter {
    public static void writeBytes(Path path, byte[] data, OpenOption[] options) throws IOException {
        Files.write(path, data, options);
    }
}
