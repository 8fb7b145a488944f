/*
 * Zip write step that delegates to the target, returning its writeTo result and letting
 * ConfigException2 propagate.
 */
package com.norvavel.translate;

import java.util.zip.ZipOutputStream;

public final class ProjectZipWriter implements ZipWriteStep {
    @Override
    public final boolean write(OutputTarget target, ZipOutputStream zipOutputStream) throws ConfigException2 {
        return target.writeTo(zipOutputStream);
    }
}
