/*
 * Export file formats, each carrying the extension that toString returns, such as ".zip".
 */
package com.norvavel.translate;

public enum ExportFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ExportFormat(String str) {
        extension = str;
    }

    @Override
    public String toString() {
        return extension;
    }
}
