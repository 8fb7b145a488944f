/*
 * Output target that keeps its content in a byte array in memory. A null array means there is no
 * data.
 */
package com.norvavel.translate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipOutputStream;

public final class InMemoryZipEntry extends OutputTarget {
    public byte[] data;

    @Override
    public final InputStream openInputStream() {
        // The array is created on the first read, so a target that was never written gives an
        // empty stream, and later calls see a non-null array.
        byte[] bArr = this.data;
        if (bArr == null) {
            bArr = new byte[0];
            this.data = bArr;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        return byteArrayInputStream;
    }

    public InMemoryZipEntry(BuildContext buildContext, FileDependency fileDependency, String path) throws TranslationException2 {
        super(buildContext, fileDependency, new EntryPath(path));
    }

    @Override
    public final void clearData() {
        // After clearing, getSize returns 0 and the next openInputStream creates an empty array
        // again.
        this.data = null;
    }

    @Override
    public final OutputStream openOutputStream() {
        // Each call passes this target to a new ByteArrayTargetStream.
        return new ByteArrayTargetStream(this);
    }

    @Override
    public final long getSize() {
        byte[] bArr = this.data;
        if (bArr != null) {
            return bArr.length;
        }
        return 0;
    }

    @Override
    public final boolean writeTo(ZipOutputStream zipOutputStream) throws ConfigException2 {
        // Delegates to a new ZipEntryWriter and returns its result.
        return new ZipEntryWriter().write(this, zipOutputStream);
    }
}
