/*
 * Wraps one non-null File as a resource holder. get returns it unchanged, size is always 1,
 * recycle does nothing, and the resource class is the file's runtime class.
 */
package com.norvavel.translate;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileDataFetcher implements ResourceHolder2 {
    public final Object file;

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return file;
    }

    public FileDataFetcher(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }
}
